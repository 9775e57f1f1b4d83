/*
 * Keeps one shared instance of this quiz game and links it to the quiz's asset type key;
 * getInstance creates it lazily, while newInstance always replaces it.
 */
package com.obmebex.ai.obteno.game.quiz.game5_1_3;

import com.obmebex.ai.obteno.game.base.quiz.popup.BaseQuizPopupGame;

public class QuizGame5_1_3Game extends BaseQuizPopupGame<QuizGame5_1_3World,QuizGame5_1_3Asset> {

	private static QuizGame5_1_3Game instance;

	public static QuizGame5_1_3Game getInstance() {
		if (instance == null) {
			instance = new QuizGame5_1_3Game();
		}
		return instance;
	}

	public static QuizGame5_1_3Game newInstance() {
		instance = new QuizGame5_1_3Game();
		return instance;
	}

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}

}
