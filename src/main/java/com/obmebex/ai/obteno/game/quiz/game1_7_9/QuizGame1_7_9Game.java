/*
 * Binds the 1_7_9 world and asset types to the popup quiz base and keeps one shared instance.
 */
package com.obmebex.ai.obteno.game.quiz.game1_7_9;

import com.obmebex.ai.obteno.game.base.quiz.popup.BaseQuizPopupGame;

public class QuizGame1_7_9Game extends BaseQuizPopupGame<QuizGame1_7_9World, QuizGame1_7_9Asset> {

	// ------------------------------------------------------
	// 单例模式

	private static QuizGame1_7_9Game instance;

	/**
	 * getInstance reuses the existing instance, while newInstance always replaces it, so later
	 * getInstance calls return the newest game.
	 */
	public static QuizGame1_7_9Game getInstance() {
		if (instance == null) {
			instance = new QuizGame1_7_9Game();
		}
		return instance;
	}

	public static QuizGame1_7_9Game newInstance() {
		instance = new QuizGame1_7_9Game();
		return instance;
	}

	@Override
	public String getAssetType () {
		return AssetInfo.TYPE;
	}

}
