/*
 * Registers the one question spine asset under this quiz's type key, which the game returns from
 * getAssetType.
 */
package com.obmebex.ai.obteno.game.quiz.game2_2_2;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	public static String TYPE = "quiz.game2_2_2";

	public AssetInfo() {
		data = new JadeAssetInfo[] {

			new JadeAssetInfo("question", "SPINE", "question.skel3", "600c", "400c"),

		};
	}

}
