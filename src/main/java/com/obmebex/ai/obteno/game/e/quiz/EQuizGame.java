/*
 * Lesson quiz game typed to EQuizWorld and EQuizAsset, reporting AssetInfo.TYPE as its asset type.
 */
package com.obmebex.ai.obteno.game.e.quiz;

import com.obmebex.ai.obteno.game.base.quiz.lesson.BaseLessonQuizGame;

public class EQuizGame extends BaseLessonQuizGame<EQuizWorld, EQuizAsset> {

	private static EQuizGame instance;

	/**
	 * Builds the instance on the first call, then returns that same object afterwards.
	 */
	public static EQuizGame getInstance() {
		if (instance == null) {
			instance = new EQuizGame();
		}
		return instance;
	}

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}

}
