/*
 * Registers one Spine asset named question, from question.skel3, under the type key
 * quiz.game2_2_4.
 */
package com.obmebex.ai.obteno.game.quiz.game2_2_4;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	public static String TYPE = "quiz.game2_2_4";

	public AssetInfo () {
		data = new JadeAssetInfo[] {new JadeAssetInfo("question", "SPINE", "question.skel3", "600c", "400c")};
	}

}
