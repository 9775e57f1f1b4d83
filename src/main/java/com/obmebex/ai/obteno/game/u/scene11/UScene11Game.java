/*
 * Game entry for this scene that ties the world and asset types together through generics and
 * reports the scene's asset type.
 */
package com.obmebex.ai.obteno.game.u.scene11;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class UScene11Game extends BaseSceneGame<UScene11World, UScene11Asset> {
	private static UScene11Game instance;

	/**
	 * 单例模式
	 */
	public static UScene11Game getInstance() {
		// Creates the instance on the first call; every later call returns that same object.
		if (instance == null) {
			instance = new UScene11Game();
		}
		return instance;
	}

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}
}
