/*
 * Entry point that ties the world and asset types together and reports AssetInfo.TYPE as its asset
 * type.
 */
package com.obmebex.ai.obteno.game.quiz.game4_12_9;

import com.obmebex.ai.obteno.game.base.quiz.popup.BaseQuizPopupGame;

/**
 * 入口
 */
public class QuizGame4_12_9Game extends BaseQuizPopupGame<QuizGame4_12_9World, QuizGame4_12_9Asset> {

	private static QuizGame4_12_9Game _instance;

	/**
	 * Creates the shared instance lazily on the first call. newInstance replaces it, and later
	 * getInstance calls return the replacement.
	 */
	public static QuizGame4_12_9Game getInstance() {
		if (_instance == null) {
			_instance = new QuizGame4_12_9Game();
		}
		return _instance;
	}

	public static QuizGame4_12_9Game newInstance() {
		_instance = new QuizGame4_12_9Game();
		return _instance;
	}

    @Override
    public String getAssetType(){
        return AssetInfo.TYPE;
    }

}
