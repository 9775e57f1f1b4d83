/*
 * Binds the lesson quiz game to its world and asset types, exposing one shared instance.
 */
package com.obmebex.ai.obteno.game.l.quiz;

import com.obmebex.ai.obteno.game.base.quiz.lesson.BaseLessonQuizGame;

public class LQuizGame extends BaseLessonQuizGame<LQuizWorld, LQuizAsset> {

	private static LQuizGame instance;

	/**
	 * Creates the instance on first call, then returns it unchanged.
	 */
	public static LQuizGame getInstance() {
		if (instance == null) {
			instance = new LQuizGame();
		}
		return instance;
	}

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}
}
