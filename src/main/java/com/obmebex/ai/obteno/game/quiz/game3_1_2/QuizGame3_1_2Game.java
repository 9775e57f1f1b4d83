/*
 * Game entry for the word-reading quiz: it binds QuizGame3_1_2World and QuizGame3_1_2Asset and
 * reports AssetInfo.TYPE. getInstance lazily creates a shared instance. newInstance always
 * replaces that instance.
 */
package com.obmebex.ai.obteno.game.quiz.game3_1_2;

import com.obmebex.ai.obteno.game.base.quiz.popup.BaseQuizPopupGame;

public class QuizGame3_1_2Game extends BaseQuizPopupGame<QuizGame3_1_2World, QuizGame3_1_2Asset> {

	private static QuizGame3_1_2Game instance;

	public static QuizGame3_1_2Game getInstance() {
		if (instance == null) {
			instance = new QuizGame3_1_2Game();
		}
		return instance;
	}

	public static QuizGame3_1_2Game newInstance() {
		instance = new QuizGame3_1_2Game();
		return instance;
	}

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}
}
