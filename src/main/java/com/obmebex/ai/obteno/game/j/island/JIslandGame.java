/*
 * Lazily creates a single JIslandGame and reports AssetInfo.TYPE as its asset type.
 */
package com.obmebex.ai.obteno.game.j.island;

import com.obmebex.ai.obteno.game.base.BaseIslandGame;

public class JIslandGame extends BaseIslandGame<JIslandWorld, JIslandAsset> {

	private static JIslandGame instance;

	/**
	 * The first call builds the instance; later calls return that same object.
	 */
	public static JIslandGame getInstance() {
		if (instance == null) {
			instance = new JIslandGame();
		}
		return instance;
	}

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}
}
