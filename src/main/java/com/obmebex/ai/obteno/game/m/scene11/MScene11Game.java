/*
 * Gives scene 11 a single shared game object, tied to its world and asset types and to the
 * m.scene11 asset key.
 */
package com.obmebex.ai.obteno.game.m.scene11;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

/**
 * 入口
 * 
 */
public class MScene11Game extends BaseSceneGame<MScene11World, MScene11Asset> {

	private static MScene11Game instance;

	/**
	 * Creates the instance on the first call and returns that same object on every later call.
	 */
	public static MScene11Game getInstance() {
		if (instance == null) {
			instance = new MScene11Game();
		}
		return instance;
	}

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}
}
