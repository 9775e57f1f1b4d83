/*
 * Binds this quiz's world and asset to the popup quiz base and reports AssetInfo.TYPE. getInstance
 * creates a shared instance lazily, and newInstance replaces it.
 */
package com.obmebex.ai.obteno.game.quiz.game4_13_8;

import com.obmebex.ai.obteno.game.base.quiz.popup.BaseQuizPopupGame;

public class QuizGame4_13_8Game extends BaseQuizPopupGame<QuizGame4_13_8World, QuizGame4_13_8Asset> {

	private static QuizGame4_13_8Game instance;

	public static QuizGame4_13_8Game getInstance() {
		if (instance == null) {
			instance = new QuizGame4_13_8Game();
		}
		return instance;
	}
	
	public static QuizGame4_13_8Game newInstance() {
		instance = new QuizGame4_13_8Game();
		return instance;
	}

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}
}
