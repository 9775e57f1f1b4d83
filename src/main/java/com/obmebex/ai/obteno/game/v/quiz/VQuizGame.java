/*
 * Lazily creates a single v lesson quiz game that binds its world and asset types. It reports
 * AssetInfo.TYPE as its game name.
 */
package com.obmebex.ai.obteno.game.v.quiz;

import com.obmebex.ai.obteno.game.base.quiz.lesson.BaseLessonQuizGame;

public class VQuizGame extends BaseLessonQuizGame<VQuizWorld, VQuizAsset> {

	private static VQuizGame instance;

	public static VQuizGame getInstance() {
		if (instance == null) {
			instance = new VQuizGame();
		}
		return instance;
	}

	@Override
	public String getGameName() {
		return AssetInfo.TYPE;
	}
}
