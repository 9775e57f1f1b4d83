/*
 * Keeps one shared game instance and reports the asset type key that ties this game to AssetInfo.
 */
package com.obmebex.ai.obteno.game.quiz.game1_2_3;

import com.obmebex.ai.obteno.game.base.quiz.popup.BaseQuizPopupGame;

public class QuizGame1_2_3Game extends BaseQuizPopupGame<QuizGame1_2_3World, QuizGame1_2_3Asset> {

	private static QuizGame1_2_3Game instance;

	/**
	 * A new instance is created only when none is stored, while newInstance always replaces the
	 * stored one.
	 */
	public static QuizGame1_2_3Game getInstance() {
		if (instance == null) {
			return newInstance();
		}

		return instance;
	}

	public static QuizGame1_2_3Game newInstance() {
		instance = new QuizGame1_2_3Game();
		return instance;
	}

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}

}
