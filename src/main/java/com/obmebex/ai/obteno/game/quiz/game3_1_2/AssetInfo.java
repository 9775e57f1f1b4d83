package com.obmebex.ai.obteno.game.quiz.game3_1_2;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	/**
	 * Returned by QuizGame3_1_2Game.getAssetType(). Only the question skeleton is listed.
	 */
	public static String TYPE = "quiz.game3_1_2";

	public AssetInfo() {
		data = new JadeAssetInfo[]{
				new JadeAssetInfo("question", "SPINE", "question.skel3", "600c", "400c")
		};
	}

}
