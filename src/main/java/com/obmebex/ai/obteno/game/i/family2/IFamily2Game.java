/*
 * Game class for IFamily2, tied to its world and asset types, with one lazily created shared
 * instance.
 */
package com.obmebex.ai.obteno.game.i.family2;

import com.obmebex.ai.obteno.game.base.BaseFamilyGameGame;

public class IFamily2Game extends BaseFamilyGameGame<IFamily2World, IFamily2Asset> {

	private static IFamily2Game instance = null;

	/**
	 * The first call creates the game, and later calls return that same object.
	 */
	public static IFamily2Game getInstance () {
		if (instance == null) {
			instance = new IFamily2Game();
		}
		return instance;
	}

	@Override
	public String getAssetType () {
		return AssetInfo.TYPE;
	}
}
