/*
 * Game entry for this scene that ties the world and asset types together through generics and
 * reports the scene's asset type.
 */
package com.obmebex.ai.obteno.game.u.scene10;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class UScene10Game extends BaseSceneGame<UScene10World, UScene10Asset> {
	private static UScene10Game instance;

	/**
	 * 单例模式
	 */
	public static UScene10Game getInstance() {
		// Creates the instance on the first call; every later call returns that same object.
		if (instance == null) {
			instance = new UScene10Game();
		}
		return instance;
	}

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}
}
