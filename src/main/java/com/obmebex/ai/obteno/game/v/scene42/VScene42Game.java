/*
 * Game entry for scene 42 that binds VScene42World and VScene42Asset to BaseSceneGame and reports
 * v.scene42 as its asset type.
 */
package com.obmebex.ai.obteno.game.v.scene42;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

/**
 * 场景Game
 * 
 */
public class VScene42Game extends BaseSceneGame<VScene42World, VScene42Asset> {

	private static VScene42Game instance;

	/**
	 * Builds the shared instance on the first call and returns it on every later call.
	 */
	public static VScene42Game getInstance() {
		if (instance == null) {
			instance = new VScene42Game();
		}
		return instance;
	}

	public VScene42Game() {

	}

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}

}
