/*
 * Game entry for the N pronunciation lesson, binding NPronunciationWorld and NPronunciationAsset
 * to BasePronunciationGame.
 */
package com.obmebex.ai.obteno.game.n.pronunciation;

import com.obmebex.ai.obteno.game.base.BasePronunciationGame;

/**
 * 发音课程
 */
public class NPronunciationGame extends BasePronunciationGame<NPronunciationWorld, NPronunciationAsset> {

	private static NPronunciationGame instance;

	/**
	 * Builds the shared instance on the first call and returns that same object on every later
	 * call.
	 */
	public static NPronunciationGame getInstance() {
		if (instance == null) {
			instance = new NPronunciationGame();
		}
		return instance;
	}

	@Override
	public String getAssetType() {
		// Points the game at the asset list in this package's AssetInfo.
		return AssetInfo.TYPE;
	}

}
