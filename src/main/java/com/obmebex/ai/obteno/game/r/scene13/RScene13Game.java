/*
 * Game entry for this scene, pairing RScene13World with RScene13Asset under the AssetInfo type
 * key.
 */
package com.obmebex.ai.obteno.game.r.scene13;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class RScene13Game extends BaseSceneGame<RScene13World, RScene13Asset> {

	private static RScene13Game instance;

	/**
	 * Creates the instance on the first call and returns that same instance afterwards.
	 */
	public static RScene13Game getInstance() {
		if (instance == null) {
			instance = new RScene13Game();
		}
		return instance;
	}

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}
}
