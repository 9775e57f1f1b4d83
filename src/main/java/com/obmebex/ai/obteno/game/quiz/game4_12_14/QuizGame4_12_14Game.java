/*
 * Provides the game instance for this quiz, binding its world and asset types and reporting
 * AssetInfo.TYPE so that the matching asset set is used.
 */
package com.obmebex.ai.obteno.game.quiz.game4_12_14;

import com.obmebex.ai.obteno.game.base.quiz.popup.BaseQuizPopupGame;

/**
 * 请配合 {@link AssetInfo} 的 TYPE 成员一起修改
 *
 */
public class QuizGame4_12_14Game extends BaseQuizPopupGame<QuizGame4_12_14World, QuizGame4_12_14Asset> {

	private static QuizGame4_12_14Game instance;

	/**
	 * Creates the instance lazily on the first call. newInstance always replaces it, so later
	 * getInstance calls return that newer object.
	 */
	public static QuizGame4_12_14Game getInstance() {
		if (instance == null) {
			instance = new QuizGame4_12_14Game();
		}

		return instance;
	}

	public static QuizGame4_12_14Game newInstance() {
		instance = new QuizGame4_12_14Game();
		return instance;
	}

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}
}
