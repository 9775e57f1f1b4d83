/*
 * Declares the one Spine asset, question.skel3 under the key question, for the quiz type named by
 * TYPE.
 */
package com.obmebex.ai.obteno.game.quiz.game4_3_2;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	public static String TYPE = "quiz.game4_3_2";

	public AssetInfo() {
		data = new JadeAssetInfo[] {
			//Spine
			new JadeAssetInfo("question", "SPINE", "question.skel3", "600c", "400c"),
		};
	}
}
