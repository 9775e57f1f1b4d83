/*
 * Lazily creates and caches one family game and reports "o.family" as its asset key to the shared
 * base.
 */
package com.obmebex.ai.obteno.game.o.family;

import com.obmebex.ai.obteno.game.base.BaseFamilyGameGame;

public class OFamilyGame extends BaseFamilyGameGame<OFamilyWorld, OFamilyAsset> {

	private static OFamilyGame instance;

	public static OFamilyGame getInstance() {
		if (instance == null) {
			instance = new OFamilyGame();
		}
		return instance;
	}

	/**
	 * Reads the static AssetInfo.TYPE on each call, so any reassignment of that field changes the
	 * key.
	 */
	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}
}
