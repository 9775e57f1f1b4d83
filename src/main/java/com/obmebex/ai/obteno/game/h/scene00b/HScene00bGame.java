/*
 * Game entry for h.scene00b; its asset type string comes from this package's AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.h.scene00b;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class HScene00bGame extends BaseSceneGame<HScene00bWorld, HScene00bAsset> {

	private static HScene00bGame instance;
	
	/**
	 * Builds the game on the first call, then returns that same object.
	 */
	public static HScene00bGame getInstance() {
		if (instance == null) {
			instance = new HScene00bGame();
		}
		
		return instance;
	}

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}
}
