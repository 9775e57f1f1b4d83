/*
 * Registers the one Spine skeleton, question.skel3, under the type string that the game class
 * returns.
 */
package com.obmebex.ai.obteno.game.quiz.game8_1_6;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	public static String TYPE = "quiz.game8_1_6";

	public AssetInfo() {
		data = new JadeAssetInfo[]{
				new JadeAssetInfo("question", "SPINE", "question.skel3", "600c", "400c"),
		};
	}
}
