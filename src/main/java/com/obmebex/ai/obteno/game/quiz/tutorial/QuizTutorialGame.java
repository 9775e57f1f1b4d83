/*
 * Holds one shared QuizTutorialGame and names the game with the quiz tutorial asset type.
 */
package com.obmebex.ai.obteno.game.quiz.tutorial;

import com.obmebex.ai.obteno.game.base.quiz.popup.BaseQuizPopupGame;

/**
 * 游戏
 */
public class QuizTutorialGame extends BaseQuizPopupGame<QuizTutorialWorld, QuizTutorialAsset>{

	private static QuizTutorialGame instance;

	public static QuizTutorialGame getInstance() {
        // Created lazily on the first call; later calls return the same object.
        if (instance == null) {
            instance = new QuizTutorialGame();
        }
        return instance;
    }

	/**
	 * Always replaces the shared instance, so later getInstance calls return this new game and not
	 * any earlier one.
	 */
	public static QuizTutorialGame newInstance() {
		instance = new QuizTutorialGame();
		return instance;
	}

	@Override
	public String getGameName() {
		return AssetInfo.TYPE;
	}
}
