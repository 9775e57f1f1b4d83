/*
 * Game class for scene 39, reached through a lazily created shared instance, whose asset type
 * links it to AssetInfo's table.
 */
package com.obmebex.ai.obteno.game.p.scene39;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class PScene39Game extends BaseSceneGame<PScene39World, PScene39Asset> {
	private static PScene39Game instance;

	/**
	 * Builds the instance on the first call and returns that same object on every later call.
	 */
	public static PScene39Game getInstance() {
		if (instance == null) {
			instance = new PScene39Game();
		}
		return instance;
	}

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}

}
