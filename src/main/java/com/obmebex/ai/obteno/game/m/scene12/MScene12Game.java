/*
 * Gives scene 12 a single shared game object, tied to its own world and asset types.
 */
package com.obmebex.ai.obteno.game.m.scene12;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

/**
 * 入口
 * 
 */
public class MScene12Game extends BaseSceneGame<MScene12World, MScene12Asset> {

	private static MScene12Game instance;

	/**
	 * Creates the instance on the first call and returns that same object on every later call.
	 */
	public static MScene12Game getInstance() {
		if (instance == null) {
			instance = new MScene12Game();
		}
		return instance;
	}

	@Override
	public String getAssetType() {
		// AssetInfo here resolves to the class of that name in the scene12 package.
		return AssetInfo.TYPE;
	}
}
