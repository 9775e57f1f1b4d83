/*
 * Game entry for h.scene00c; its asset type string comes from this package's AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.h.scene00c;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class HScene00cGame extends BaseSceneGame<HScene00cWorld, HScene00cAsset> {

	private static HScene00cGame instance;
	
	/**
	 * Builds the game on the first call, then returns that same object.
	 */
	public static HScene00cGame getInstance() {
		if (instance == null) {
			instance = new HScene00cGame();
		}
		
		return instance;
	}

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}
}
