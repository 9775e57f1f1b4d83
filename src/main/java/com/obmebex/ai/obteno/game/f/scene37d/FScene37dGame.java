/*
 * Game entry for scene f.scene37d, pairing its world and asset types and naming its asset set
 * through AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.f.scene37d;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class FScene37dGame extends BaseSceneGame<FScene37dWorld, FScene37dAsset> {
	
	private static FScene37dGame instance;
	
	/**
	 * Builds the instance on the first call and returns that same object on every later call.
	 */
	public static FScene37dGame getInstance() {
		if (instance == null) {
			instance = new FScene37dGame();
		}
		return instance;
	}
	
	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}
}
