/*
 * Binds the pronunciation world and asset types to the shared game base, and names the game's
 * asset list by its type string.
 */
package com.obmebex.ai.obteno.game.s.pronunciation;

import com.obmebex.ai.obteno.game.base.BasePronunciationGame;

public class SPronunciationGame extends BasePronunciationGame<SPronunciationWorld, SPronunciationAsset> {

	private static SPronunciationGame instance;

	/**
	 * Creates the shared instance on the first call, then returns that same instance.
	 */
	public static SPronunciationGame getInstance() {
		if (instance == null) {
			instance = new SPronunciationGame();
		}
		return instance;
	}

	public SPronunciationGame() {
	};

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}

}
