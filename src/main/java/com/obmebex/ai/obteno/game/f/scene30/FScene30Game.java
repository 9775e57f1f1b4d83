/*
 * Creates one shared FScene30Game on first request and reports "f.scene30" as its asset type.
 */
package com.obmebex.ai.obteno.game.f.scene30;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class FScene30Game extends BaseSceneGame<FScene30World, FScene30Asset> {

	public static FScene30Game getInstance() {
		if (instance == null) {
			instance = new FScene30Game();
		}

		return instance;
	}

	/**
	 * Set by the first getInstance call and reused afterwards.
	 */
	private static FScene30Game instance;

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}
}
