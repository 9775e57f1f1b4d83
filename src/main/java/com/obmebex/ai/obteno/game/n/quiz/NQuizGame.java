/*
 * Game entry for the N quiz, built on BaseLessonQuizGame with NQuizWorld and NQuizAsset.
 */
package com.obmebex.ai.obteno.game.n.quiz;

import com.obmebex.ai.obteno.game.base.quiz.lesson.BaseLessonQuizGame;

/**
 * N 测验题
 */
public class NQuizGame extends BaseLessonQuizGame<NQuizWorld, NQuizAsset> {

	private static NQuizGame instance;

	/**
	 * Creates the shared instance on the first call and reuses it afterwards.
	 */
	public static NQuizGame getInstance() {
		if (instance == null) {
			instance = new NQuizGame();
		}
		return instance;
	}

	@Override
	public String getAssetType() {
		// AssetInfo here resolves to the class in the n.quiz package, not the pronunciation one.
		return AssetInfo.TYPE;
	}

}
