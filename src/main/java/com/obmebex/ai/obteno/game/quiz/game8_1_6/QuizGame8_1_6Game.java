/*
 * Keeps one shared game instance: getInstance creates it on first use, newInstance replaces it,
 * and getAssetType links the game to AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.quiz.game8_1_6;

import com.obmebex.ai.obteno.game.base.quiz.popup.BaseQuizPopupGame;

public class QuizGame8_1_6Game extends BaseQuizPopupGame<QuizGame8_1_6World, QuizGame8_1_6Asset> {

	private static QuizGame8_1_6Game instance;

	public static QuizGame8_1_6Game getInstance() {
		if (instance == null) {
			instance = new QuizGame8_1_6Game();
		}

		return instance;
	}

	public static QuizGame8_1_6Game newInstance() {
		instance = new QuizGame8_1_6Game();
		return instance;
	}

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}
}
