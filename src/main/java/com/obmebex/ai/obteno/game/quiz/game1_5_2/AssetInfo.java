package com.obmebex.ai.obteno.game.quiz.game1_5_2;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	/**
	 * Returned by QuizGame1_5_2Game.getAssetType() as this game's type key.
	 */
	public static String TYPE = "quiz.game1_5_2";

	{
		data = new JadeAssetInfo[] {
				new JadeAssetInfo("question", "SPINE", "question.skel3", "600c", "400c")
		};
	}
}
