/*
 * Binds scene 3's world and asset types to the base game and keeps one shared instance.
 */
package com.obmebex.ai.obteno.game.g.scene3;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class GScene3Game extends BaseSceneGame<GScene3World, GScene3Asset> {

	private static GScene3Game instance;

	/**
	 * Created on the first call; every later call returns that same object.
	 */
	public static GScene3Game getInstance () {
		if (instance == null) {
			instance = new GScene3Game();
		}
		return instance;
	}

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}
}
