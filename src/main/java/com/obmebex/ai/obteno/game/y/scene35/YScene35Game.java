/*
 * Holds the one game object for scene 35 and reports AssetInfo.TYPE as the key for its assets.
 */
package com.obmebex.ai.obteno.game.y.scene35;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class YScene35Game extends BaseSceneGame<YScene35World, YScene35Asset> {
	private static YScene35Game instance;

	/**
	 * Builds the instance on the first call and returns that same object on every later call.
	 */
	public static YScene35Game getInstance() {
		if (instance == null) {
			instance = new YScene35Game();
		}
		return instance;
	}

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}
}
