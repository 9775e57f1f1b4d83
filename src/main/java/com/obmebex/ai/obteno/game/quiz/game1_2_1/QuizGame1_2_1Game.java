/*
 * Singleton quiz game that binds QuizGame1_2_1World and QuizGame1_2_1Asset to the base popup game.
 * getInstance creates lazily, while newInstance replaces the stored instance that later
 * getInstance calls return.
 */
package com.obmebex.ai.obteno.game.quiz.game1_2_1;

import com.obmebex.ai.obteno.game.base.quiz.popup.BaseQuizPopupGame;

public class QuizGame1_2_1Game extends BaseQuizPopupGame<QuizGame1_2_1World, QuizGame1_2_1Asset> {

	private static QuizGame1_2_1Game instance;

	/**  @return 单例 */
	public static QuizGame1_2_1Game getInstance() {
		if (instance == null) {
			instance = new QuizGame1_2_1Game();
		}
		return instance;
	}

	public static QuizGame1_2_1Game newInstance() {
		instance = new QuizGame1_2_1Game();
		return instance;
	}

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}
}
