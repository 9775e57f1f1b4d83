/*
 * Holds a lazily created singleton game that binds the 1_1_2 world and asset types and reports its
 * asset key.
 */
package com.obmebex.ai.obteno.game.quiz.game1_1_2;

import com.obmebex.ai.obteno.game.base.quiz.popup.BaseQuizPopupGame;

public class QuizGame1_1_2Game extends BaseQuizPopupGame<QuizGame1_1_2World, QuizGame1_1_2Asset> {

	private static QuizGame1_1_2Game instance;

	public static QuizGame1_1_2Game getInstance() {
		if (instance == null) {
			instance = new QuizGame1_1_2Game();
		}
		return instance;
	}

	/**
	 * Replaces the cached instance, so later getInstance calls return this fresh game.
	 */
	public static QuizGame1_1_2Game newInstance() {
		instance = new QuizGame1_1_2Game();
		return instance;
	}

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}
}
