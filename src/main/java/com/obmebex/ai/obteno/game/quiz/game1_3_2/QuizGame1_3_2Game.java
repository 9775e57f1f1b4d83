/*
 * Provides the quiz game as a lazily created shared instance, which newInstance replaces with a
 * fresh one, and ties it to this package's assets through AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.quiz.game1_3_2;

import com.obmebex.ai.obteno.game.base.quiz.popup.BaseQuizPopupGame;

public class QuizGame1_3_2Game extends BaseQuizPopupGame<QuizGame1_3_2World, QuizGame1_3_2Asset> {

	/** 单例 */
	private static QuizGame1_3_2Game instance;

	public static QuizGame1_3_2Game getInstance() {
		if (instance == null) {
			instance = new QuizGame1_3_2Game();
		}
		return instance;
	}

	public static QuizGame1_3_2Game newInstance() {
		instance = new QuizGame1_3_2Game();
		return instance;
	}

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}
}
