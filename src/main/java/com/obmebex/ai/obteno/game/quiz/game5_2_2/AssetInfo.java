/*
 * Registers the question Spine asset under type quiz.game5_2_2, which QuizGame5_2_2Game returns
 * from getAssetType.
 */
package com.obmebex.ai.obteno.game.quiz.game5_2_2;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
	public static String TYPE = "quiz.game5_2_2";

	public AssetInfo () {
		data = new JadeAssetInfo[] {
			new JadeAssetInfo("question", "SPINE", "question.skel3", "600c", "400c"),
		};
	}
}
