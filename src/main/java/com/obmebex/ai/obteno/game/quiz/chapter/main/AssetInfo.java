package com.obmebex.ai.obteno.game.quiz.chapter.main;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	/**
	 * Type key returned by QuizChapterMainGame.getAssetType(); lists no assets.
	 */
	public static String TYPE = "quiz.chapter.main";
	
	{
		data = new JadeAssetInfo[] {
		};
	}
	
}
