/*
 * Registers the quiz question Spine skeleton under the asset type id that the game reports from
 * getAssetType.
 */
package com.obmebex.ai.obteno.game.quiz.game1_2_1;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	public static String TYPE = "quiz.game1_2_1";

	public AssetInfo() {
		data = new JadeAssetInfo[] {
				new JadeAssetInfo("question", "SPINE", "question.skel3", "600c", "400c")
		};
	}

}
