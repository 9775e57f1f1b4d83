/*
 * Holds the one game object for scene 36 and reports AssetInfo.TYPE as the key for its assets.
 */
package com.obmebex.ai.obteno.game.y.scene36;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class YScene36Game extends BaseSceneGame<YScene36World, YScene36Asset> {
	private static YScene36Game instance;

	/**
	 * Builds the instance on the first call and returns that same object on every later call.
	 */
	public static YScene36Game getInstance() {
		if (instance == null) {
			instance = new YScene36Game();
		}
		return instance;
	}

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}
}
