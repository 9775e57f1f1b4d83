/*
 * Singleton game for d.island that reports AssetInfo.TYPE as its asset type.
 */
package com.obmebex.ai.obteno.game.d.island;

import com.obmebex.ai.obteno.game.base.BaseIslandGame;

public class DIslandGame extends BaseIslandGame<DIslandWorld, DIslandAsset> {
	
	private static DIslandGame instance;
	
	/**
	 * Creates the instance on the first call; every later call returns that same object.
	 */
	public static DIslandGame getInstance() {
		if (instance == null) {
			instance = new DIslandGame();
		}
		return instance;
	}

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}

}
