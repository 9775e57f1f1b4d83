/*
 * Binds scene 27's world and asset types to the base game and keeps one shared instance.
 */
package com.obmebex.ai.obteno.game.g.scene27;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class GScene27Game extends BaseSceneGame<GScene27World, GScene27Asset> {

	private static GScene27Game instance;

	/**
	 * Created on the first call; every later call returns that same object.
	 */
	public static GScene27Game getInstance () {
		if (instance == null) {
			instance = new GScene27Game();
		}
		return instance;
	}

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}

}
