package com.obmebex.ai.obteno.game.quiz.game.blank;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	/**
	 * Type key returned by QuizGameBlankGame.getAssetType(); lists no assets.
	 */
	public static String TYPE = "quiz.game.blank";
	
	{
		data = new JadeAssetInfo[] {
		};
	}
	
}
