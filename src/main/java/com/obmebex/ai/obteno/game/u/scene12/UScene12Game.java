/*
 * Game entry for this scene that ties the world and asset types together through generics and
 * reports the scene's asset type.
 */
package com.obmebex.ai.obteno.game.u.scene12;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class UScene12Game extends BaseSceneGame<UScene12World, UScene12Asset> {
	private static UScene12Game instance;

	/**
	 * 单例模式
	 */
	public static UScene12Game getInstance() {
		// Creates the instance on the first call; every later call returns that same object.
		if (instance == null) {
			instance = new UScene12Game();
		}
		return instance;
	}

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}
}
