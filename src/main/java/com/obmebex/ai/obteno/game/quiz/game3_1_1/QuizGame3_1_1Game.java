/*
 * Game entry for the spelling quiz: it binds QuizGame3_1_1World and QuizGame3_1_1Asset and reports
 * AssetInfo.TYPE. getInstance lazily creates a shared instance. newInstance always replaces that
 * instance.
 */
package com.obmebex.ai.obteno.game.quiz.game3_1_1;

import com.obmebex.ai.obteno.game.base.quiz.popup.BaseQuizPopupGame;

public class QuizGame3_1_1Game extends BaseQuizPopupGame<QuizGame3_1_1World, QuizGame3_1_1Asset> {

	private static QuizGame3_1_1Game instance;

	public static QuizGame3_1_1Game getInstance() {
		if (instance == null) {
			instance = new QuizGame3_1_1Game();
		}
		return instance;
	}

	public static QuizGame3_1_1Game newInstance() {
		instance = new QuizGame3_1_1Game();
		return instance;
	}

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}
}
