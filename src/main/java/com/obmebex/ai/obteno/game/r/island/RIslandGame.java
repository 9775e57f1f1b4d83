/*
 * Lazily creates one shared game instance and names the game by AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.r.island;

import com.obmebex.ai.obteno.game.base.BaseIslandGame;

public class RIslandGame extends BaseIslandGame<RIslandWorld, RIslandAsset> {

	/**
	 * 单例
	 */
	private static RIslandGame instance;

	/**
	 * @return 单例
	 */
	public static RIslandGame getInstance() {
		// Built on the first call only; later calls return that same object.
		if (instance == null) {
			instance = new RIslandGame();
		}
		return instance;
	}

	@Override
	public String getGameName() {
		return AssetInfo.TYPE;
	}

}
