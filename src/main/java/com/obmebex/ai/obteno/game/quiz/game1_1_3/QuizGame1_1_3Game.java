/*
 * Holds a lazily created singleton game that binds the 1_1_3 world and asset types and reports its
 * asset key.
 */
package com.obmebex.ai.obteno.game.quiz.game1_1_3;

import com.obmebex.ai.obteno.game.base.quiz.popup.BaseQuizPopupGame;

public class QuizGame1_1_3Game extends BaseQuizPopupGame<QuizGame1_1_3World, QuizGame1_1_3Asset> {

	private static QuizGame1_1_3Game instance;

	public static QuizGame1_1_3Game getInstance() {
		if (instance == null) {
			instance = new QuizGame1_1_3Game();
		}
		return instance;
	}

	/**
	 * Replaces the cached instance, so later getInstance calls return this fresh game.
	 */
	public static QuizGame1_1_3Game newInstance() {
		instance = new QuizGame1_1_3Game();
		return instance;
	}

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}
}
