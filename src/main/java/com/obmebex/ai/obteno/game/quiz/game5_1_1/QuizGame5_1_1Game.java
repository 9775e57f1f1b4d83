/*
 * Singleton entry point that ties this quiz's World and Asset classes together and reports
 * AssetInfo.TYPE as its asset type; getInstance creates it lazily, while newInstance always
 * replaces the shared one.
 */
package com.obmebex.ai.obteno.game.quiz.game5_1_1;

import com.obmebex.ai.obteno.game.base.quiz.popup.BaseQuizPopupGame;

public class QuizGame5_1_1Game extends BaseQuizPopupGame<QuizGame5_1_1World, QuizGame5_1_1Asset> {

	private static QuizGame5_1_1Game instance;

	public static QuizGame5_1_1Game getInstance() {
		if (instance == null) {
			instance = new QuizGame5_1_1Game();
		}

		return instance;
	}

	public static QuizGame5_1_1Game newInstance() {
		instance = new QuizGame5_1_1Game();
		return instance;
	}

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}
}
