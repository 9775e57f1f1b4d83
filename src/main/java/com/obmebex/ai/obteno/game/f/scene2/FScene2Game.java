/*
 * Game entry for the f.scene2 scene, pairing FScene2World with FScene2Asset and reporting
 * AssetInfo.TYPE as its asset type.
 */
package com.obmebex.ai.obteno.game.f.scene2;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class FScene2Game extends BaseSceneGame<FScene2World, FScene2Asset> {
	private static FScene2Game instance;

	/**
	 * Creates the instance on the first call and returns that same object on every later call.
	 */
	public static FScene2Game getInstance() {
		if (instance == null) {
			instance = new FScene2Game();
		}

		return instance;
	}

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}
	
}
