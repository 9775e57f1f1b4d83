/*
 * Registers the single Spine asset, question.skel3, for this quiz and the type key the game
 * reports.
 */
package com.obmebex.ai.obteno.game.quiz.game5_2_6;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
	public AssetInfo() {
		data = new JadeAssetInfo[] {
			new JadeAssetInfo("question", "SPINE", "question.skel3", "600c", "400c")
		};
	}

	public static String TYPE = "quiz.game5_2_6";
}
