/*
 * Ties this quiz's world and asset types to its asset key; getInstance creates the shared instance
 * once, while newInstance replaces it on each call.
 */
package com.obmebex.ai.obteno.game.quiz.game1_4_3;

import com.obmebex.ai.obteno.game.base.quiz.popup.BaseQuizPopupGame;

public class QuizGame1_4_3Game extends BaseQuizPopupGame<QuizGame1_4_3World, QuizGame1_4_3Asset> {

	private static QuizGame1_4_3Game instance;

	public static QuizGame1_4_3Game getInstance() {
		if (instance == null) {
			instance = new QuizGame1_4_3Game();
		}
		return instance;
	}

	public static QuizGame1_4_3Game newInstance() {
		instance = new QuizGame1_4_3Game();
		return instance;
	}

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}
}
