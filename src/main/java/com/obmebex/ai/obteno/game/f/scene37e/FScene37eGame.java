/*
 * Game entry for scene f.scene37e, pairing its world and asset types and naming its asset set
 * through AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.f.scene37e;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class FScene37eGame extends BaseSceneGame<FScene37eWorld, FScene37eAsset> {
	private static FScene37eGame instance;
	
	/**
	 * Builds the instance on the first call and returns that same object on every later call.
	 */
	public static FScene37eGame getInstance() {
		if (instance == null) {
			instance = new FScene37eGame();
		}
		return instance;
	}
	
	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}
}
