/*
 * Hands out one shared game instance: getInstance creates it on first use, newInstance replaces it
 * with a fresh one, and getAssetType links the game to AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.quiz.game2_2_4;

import com.obmebex.ai.obteno.game.base.quiz.popup.BaseQuizPopupGame;

/**
 * 游戏入口
 */
public class QuizGame2_2_4Game extends BaseQuizPopupGame<QuizGame2_2_4World, QuizGame2_2_4Asset> {

	private static QuizGame2_2_4Game instance;

	/** @return 获取实例 */
	public static QuizGame2_2_4Game getInstance() {
		if (instance == null) {
			instance = new QuizGame2_2_4Game();
		}
		return instance;
	}

	/** 返回新实例 */
	public static QuizGame2_2_4Game newInstance() {
		instance = new QuizGame2_2_4Game();
		return instance;
	}

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}
}
