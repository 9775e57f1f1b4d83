/*
 * Entry point of the first title scene: a lazily created shared game object whose asset type
 * selects the "o.scene00a" asset list.
 */
package com.obmebex.ai.obteno.game.o.scene00a;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class OScene00aGame extends BaseSceneGame<OScene00aWorld, OScene00aAsset> {

	private static OScene00aGame instance;

	/**
	 * Builds the instance on the first call and returns that same object on every later call.
	 */
	public static OScene00aGame getInstance() {
		if (instance == null) {
			instance = new OScene00aGame();
		}
		return instance;
	}

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}
	

}
