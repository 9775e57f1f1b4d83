/*
 * Registers the asset type key for this spelling quiz and lists its two fixed assets: the question
 * Spine skeleton and the groove image.
 */
package com.obmebex.ai.obteno.game.quiz.game3_1_1;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	public static String TYPE = "quiz.game3_1_1";

	public AssetInfo() {
		data = new JadeAssetInfo[]{
				new JadeAssetInfo("question", "SPINE", "question.skel3", "600c", "400c"),
				new JadeAssetInfo("groove", "IMAGE", "groove.png", "", "")
		};
	}
}
