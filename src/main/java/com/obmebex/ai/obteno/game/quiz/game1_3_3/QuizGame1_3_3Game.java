/*
 * Provides the quiz game as a lazily created shared instance, which newInstance replaces with a
 * fresh one, and ties it to this package's assets through AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.quiz.game1_3_3;

import com.obmebex.ai.obteno.game.base.quiz.popup.BaseQuizPopupGame;

public class QuizGame1_3_3Game extends BaseQuizPopupGame<QuizGame1_3_3World, QuizGame1_3_3Asset> {

	/** 单例 */
	private static QuizGame1_3_3Game instance;

	public static QuizGame1_3_3Game getInstance() {
		if (instance == null) {
			instance = new QuizGame1_3_3Game();
		}
		return instance;
	}

	public static QuizGame1_3_3Game newInstance() {
		instance = new QuizGame1_3_3Game();
		return instance;
	}

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}
}
