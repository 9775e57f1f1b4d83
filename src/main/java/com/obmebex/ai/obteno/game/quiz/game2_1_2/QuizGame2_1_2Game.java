/*
 * Holds one cached game instance: getInstance creates it on first use, newInstance always replaces
 * it, and getAssetType links the game to this package's AssetInfo.
 */
package com.obmebex.ai.obteno.game.quiz.game2_1_2;

import com.obmebex.ai.obteno.game.base.quiz.popup.BaseQuizPopupGame;

public class QuizGame2_1_2Game extends BaseQuizPopupGame<QuizGame2_1_2World, QuizGame2_1_2Asset> {

	private static QuizGame2_1_2Game instance;

	public static QuizGame2_1_2Game getInstance() {
		if (instance == null) {
			instance = new QuizGame2_1_2Game();
		}
		return instance;
	}

	public static QuizGame2_1_2Game newInstance() {
		instance = new QuizGame2_1_2Game();
		return instance;
	}

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}

}
