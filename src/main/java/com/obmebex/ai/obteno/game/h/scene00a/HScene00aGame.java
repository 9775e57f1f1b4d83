/*
 * Game entry for h.scene00a; its asset type string comes from this package's AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.h.scene00a;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class HScene00aGame extends BaseSceneGame<HScene00aWorld, HScene00aAsset> {

	private static HScene00aGame instance;
	
	/**
	 * Builds the game on the first call, then returns that same object.
	 */
	public static HScene00aGame getInstance() {
		if (instance == null) {
			instance = new HScene00aGame();
		}
		
		return instance;
	}

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}
}
