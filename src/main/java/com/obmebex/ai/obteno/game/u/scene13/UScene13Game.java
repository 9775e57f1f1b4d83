/*
 * Game entry for this scene that ties the world and asset types together through generics and
 * reports the scene's asset type.
 */
package com.obmebex.ai.obteno.game.u.scene13;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class UScene13Game extends BaseSceneGame<UScene13World, UScene13Asset> {
	private static UScene13Game instance;

	/**
	 * 单例模式
	 */
	public static UScene13Game getInstance() {
		// Creates the instance on the first call; every later call returns that same object.
		if (instance == null) {
			instance = new UScene13Game();
		}
		return instance;
	}

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}
}
