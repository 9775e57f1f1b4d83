/*
 * Provides a single, lazily created island game instance, typed to PIslandWorld and PIslandAsset,
 * which reports AssetInfo.TYPE as its asset type.
 */
package com.obmebex.ai.obteno.game.p.island;

import com.obmebex.ai.obteno.game.base.BaseIslandGame;

public class PIslandGame extends BaseIslandGame<PIslandWorld, PIslandAsset> {

	private static PIslandGame instance;

	public static PIslandGame getInstance() {
		if (instance == null) {
			instance = new PIslandGame();
		}
		return instance;
	}

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}	

}
