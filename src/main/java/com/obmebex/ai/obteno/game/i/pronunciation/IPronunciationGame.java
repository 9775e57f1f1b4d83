/*
 * Gives a single shared game object whose name comes from AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.i.pronunciation;

import com.obmebex.ai.obteno.game.base.BasePronunciationGame;

public class IPronunciationGame extends BasePronunciationGame<IPronunciationWorld, IPronunciationAsset> {

	private static IPronunciationGame instance;

	/**
	 * Creates the game on the first call and then returns that same object on every later call.
	 */
	public static IPronunciationGame getInstance() {
		if (instance == null) {
			instance = new IPronunciationGame();
		}
		return instance;
	}

	@Override
	public String getGameName() {
		return AssetInfo.TYPE;
	}

}
