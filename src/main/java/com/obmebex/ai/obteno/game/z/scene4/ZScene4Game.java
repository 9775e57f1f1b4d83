/*
 * Binds scene 4's world and asset types to the base game and reports "z.scene4" through
 * getAssetType, read from AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.z.scene4;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class ZScene4Game extends BaseSceneGame<ZScene4World, ZScene4Asset> {
	
	private static ZScene4Game instance = null;
	
	/**
	 * Creates the instance on the first call and returns that same object on every later call.
	 */
	public static ZScene4Game getInstance() {
		if (instance == null) {
			instance = new ZScene4Game();
		}
		return instance;
	}
	
	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}
}
