/*
 * Game entry for the scene: a lazily created singleton that binds FScene17World and FScene17Asset
 * and reports AssetInfo.TYPE as its asset type.
 */
package com.obmebex.ai.obteno.game.f.scene17;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

/**
 * 
 * 主游戏类.
 */
public class FScene17Game extends BaseSceneGame<FScene17World, FScene17Asset> {

	private static FScene17Game instance;

	/**
	 * Creates the instance on the first call and returns that same object on every later call.
	 */
	public static FScene17Game getInstance() {
		if (instance == null) {
			instance = new FScene17Game();
		}
		return instance;
	}

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}

}
