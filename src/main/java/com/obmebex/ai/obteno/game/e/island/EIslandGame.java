/*
 * Singleton game for e.island that binds EIslandWorld and EIslandAsset to BaseIslandGame and names
 * AssetInfo.TYPE as its asset type.
 */
package com.obmebex.ai.obteno.game.e.island;

import com.obmebex.ai.obteno.game.base.BaseIslandGame;

public class EIslandGame extends BaseIslandGame<EIslandWorld, EIslandAsset> {

	private static EIslandGame instance;

	/**
	 * The first call creates the instance and stores it; every later call returns that same
	 * object.
	 */
	public static EIslandGame getInstance() {
		if (instance == null) {
			instance = new EIslandGame();
		}
		return instance;
	}

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}
}
