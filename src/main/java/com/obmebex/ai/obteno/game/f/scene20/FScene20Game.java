/*
 * Game entry for the f.scene20 scene, pairing FScene20World with FScene20Asset and reporting
 * AssetInfo.TYPE as its asset type.
 */
package com.obmebex.ai.obteno.game.f.scene20;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class FScene20Game extends BaseSceneGame<FScene20World, FScene20Asset> {
	private static FScene20Game instance;

	/**
	 * Creates the instance on the first call and returns that same object on every later call.
	 */
	public static FScene20Game getInstance() {
		if (instance == null) {
			instance = new FScene20Game();
		}

		return instance;
	}

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}
	
}
