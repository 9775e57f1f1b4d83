/*
 * Binds VIslandWorld and VIslandAsset into one lazily created game that reports AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.v.island;

import com.obmebex.ai.obteno.game.base.BaseIslandGame;

public class VIslandGame extends BaseIslandGame<VIslandWorld, VIslandAsset> {

	private static VIslandGame instance;

	/**
	 * The first call constructs the instance; later calls return that same object.
	 */
	public static VIslandGame getInstance() {
		if (instance == null) {
			instance = new VIslandGame();
		}
		return instance;
	}

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}

}
