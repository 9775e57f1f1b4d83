/*
 * Game entry for this quiz: it binds the world and asset types and reports AssetInfo's type key;
 * getInstance reuses one lazily built instance, while newInstance always replaces it.
 */
package com.obmebex.ai.obteno.game.quiz.game1_4_2;

import com.obmebex.ai.obteno.game.base.quiz.popup.BaseQuizPopupGame;

public class QuizGame1_4_2Game extends BaseQuizPopupGame<QuizGame1_4_2World, QuizGame1_4_2Asset> {

	private static QuizGame1_4_2Game instance;

	public static QuizGame1_4_2Game getInstance() {
		if (instance == null) {
			instance = new QuizGame1_4_2Game();
		}
		return instance;
	}

	public static QuizGame1_4_2Game newInstance() {
		instance = new QuizGame1_4_2Game();
		return instance;
	}

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}
}
