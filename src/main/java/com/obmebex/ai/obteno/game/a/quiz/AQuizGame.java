/*
 * Ties the lesson quiz game to AQuizWorld and AQuizAsset and reports AssetInfo.TYPE as its name.
 */
package com.obmebex.ai.obteno.game.a.quiz;

import com.obmebex.ai.obteno.game.base.quiz.lesson.BaseLessonQuizGame;

public class AQuizGame extends BaseLessonQuizGame<AQuizWorld, AQuizAsset> {

	private static AQuizGame instance;

	/**
	 * Builds the instance on the first call, then returns that same object each time.
	 */
	public static AQuizGame getInstance() {
		if (instance == null) {
			instance = new AQuizGame();
		}
		return instance;
	}

	@Override
	public String getGameName() {
		return AssetInfo.TYPE;
	}
}
