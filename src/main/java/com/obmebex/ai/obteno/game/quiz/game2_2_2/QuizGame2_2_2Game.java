/*
 * Binds the 2_2_2 world and asset to the base popup game and keeps one shared instance:
 * getInstance creates it lazily and newInstance replaces it.
 */
package com.obmebex.ai.obteno.game.quiz.game2_2_2;

import com.obmebex.ai.obteno.game.base.quiz.popup.BaseQuizPopupGame;

public class QuizGame2_2_2Game extends BaseQuizPopupGame<QuizGame2_2_2World, QuizGame2_2_2Asset> {

	private static QuizGame2_2_2Game instance;

	public static QuizGame2_2_2Game getInstance() {
		if (instance == null) {
			instance = new QuizGame2_2_2Game();
		}
		return instance;
	}

	public static QuizGame2_2_2Game newInstance() {
		instance = new QuizGame2_2_2Game();
		return instance;
	}

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}
}
