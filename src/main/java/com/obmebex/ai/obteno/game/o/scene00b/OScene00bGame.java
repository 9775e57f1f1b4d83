/*
 * Entry point of scene 00b: a lazily created shared game object whose asset type selects the
 * "o.scene00b" asset list.
 */
package com.obmebex.ai.obteno.game.o.scene00b;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class OScene00bGame extends BaseSceneGame<OScene00bWorld, OScene00bAsset> {

	
	private static OScene00bGame instance;


	/**
	 * Builds the instance on the first call and returns that same object on every later call.
	 */
	public static OScene00bGame getInstance() {
		if (instance == null) {
			instance = new OScene00bGame();
		}
		return instance;
	}

	@Override
	public String getAssetType() {	
		return AssetInfo.TYPE;
	}
}
