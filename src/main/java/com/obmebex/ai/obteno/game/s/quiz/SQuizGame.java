/*
 * Binds the quiz world and asset types to the shared lesson quiz game base and reports its asset
 * type.
 */
package com.obmebex.ai.obteno.game.s.quiz;

import com.obmebex.ai.obteno.game.base.quiz.lesson.BaseLessonQuizGame;

public class SQuizGame extends BaseLessonQuizGame<SQuizWorld, SQuizAsset> {

	private static SQuizGame instance;

	public static SQuizGame getInstance() {
		if ( instance == null ) {
			instance = new SQuizGame();
		}
		return instance;
	}

	public SQuizGame() {
	};

	@Override
	public String getAssetType() {
		// AssetInfo resolves within this quiz package, since nothing imports the pronunciation
		// class of that name.
		return AssetInfo.TYPE;
	}

}
