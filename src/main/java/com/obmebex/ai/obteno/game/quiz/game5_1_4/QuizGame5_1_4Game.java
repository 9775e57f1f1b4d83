/*
 * Keeps one shared instance of this quiz game and links it to the quiz's asset type key;
 * getInstance creates it lazily, while newInstance always replaces it.
 */
package com.obmebex.ai.obteno.game.quiz.game5_1_4;

import com.obmebex.ai.obteno.game.base.quiz.popup.BaseQuizPopupGame;

public class QuizGame5_1_4Game extends BaseQuizPopupGame<QuizGame5_1_4World,QuizGame5_1_4Asset> {

	private static QuizGame5_1_4Game instance;

	public static QuizGame5_1_4Game getInstance() {
		if (instance == null) {
			instance = new QuizGame5_1_4Game();
		}
		return instance;
	}

	public static QuizGame5_1_4Game newInstance() {
		instance = new QuizGame5_1_4Game();
		return instance;
	}

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}

}
