/*
 * Lazily built singleton for the K lesson quiz; its AssetInfo.TYPE resolves to the quiz package's
 * own AssetInfo, since that name is not imported.
 */
package com.obmebex.ai.obteno.game.k.quiz;

import com.obmebex.ai.obteno.game.base.quiz.lesson.BaseLessonQuizGame;

public class KQuizGame extends BaseLessonQuizGame<KQuizWorld, KQuizAsset> {

	private static KQuizGame instance;
	
	public static KQuizGame getInstance () {
		if (instance == null) {
			instance = new KQuizGame();
		}
		
		return instance;
	}

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}

}
