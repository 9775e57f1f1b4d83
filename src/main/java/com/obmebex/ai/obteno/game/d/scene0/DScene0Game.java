/*
 * Game object for d.scene0 that pairs DScene0World with DScene0Asset and names its asset list
 * through getAssetType.
 */
package com.obmebex.ai.obteno.game.d.scene0;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class DScene0Game extends BaseSceneGame<DScene0World, DScene0Asset> {

	private static DScene0Game instance;

	/**
	 * Builds the instance on the first call, and every later call returns that same object.
	 */
	public static DScene0Game getInstance() {
		if (instance == null) {
			instance = new DScene0Game();
		}
		return instance;
	}

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}

}
