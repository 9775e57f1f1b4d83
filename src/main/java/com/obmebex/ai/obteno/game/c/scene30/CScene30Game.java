/*
 * Ties scene 30's world and asset types together and reports AssetInfo.TYPE as the asset type.
 */
package com.obmebex.ai.obteno.game.c.scene30;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class CScene30Game extends BaseSceneGame<CScene30World, CScene30Asset> {

	private static CScene30Game instance;

	/**
	 * Creates the game on the first call and returns that same object on every later call.
	 */
	public static CScene30Game getInstance() {
		if (instance == null) {
			instance = new CScene30Game();
		}
		return instance;
	}

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}
}
