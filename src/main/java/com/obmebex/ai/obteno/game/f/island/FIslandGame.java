/*
 * Binds the island world and asset types to BaseIslandGame and names its asset table.
 */
package com.obmebex.ai.obteno.game.f.island;

import com.obmebex.ai.obteno.game.base.BaseIslandGame;

public class FIslandGame extends BaseIslandGame<FIslandWorld, FIslandAsset> {

	private static FIslandGame instance;

	/**
	 * Creates the instance on the first call, then returns that same one.
	 */
	public static FIslandGame getInstance() {
		if (instance == null) {
			instance = new FIslandGame();
		}
		return instance;
	}
	
	@Override
	public String getAssetType() {
	    return AssetInfo.TYPE;
	}

}
