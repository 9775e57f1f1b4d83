/*
 * Keeps one shared game instance: getInstance creates it on first use, newInstance replaces it,
 * and getAssetType links the game to AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.quiz.game8_1_7;

import com.obmebex.ai.obteno.game.base.quiz.popup.BaseQuizPopupGame;

public class QuizGame8_1_7Game extends BaseQuizPopupGame<QuizGame8_1_7World, QuizGame8_1_7Asset> {

	private static QuizGame8_1_7Game instance;

	public static QuizGame8_1_7Game getInstance() {
		if (instance == null) {
			instance = new QuizGame8_1_7Game();
		}

		return instance;
	}

	public static QuizGame8_1_7Game newInstance() {
		instance = new QuizGame8_1_7Game();
		return instance;
	}

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}
}
