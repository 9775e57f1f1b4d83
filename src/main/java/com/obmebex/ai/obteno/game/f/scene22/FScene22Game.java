/*
 * Gives scene 22 a lazily created game instance that reports AssetInfo.TYPE as its asset type.
 */
package com.obmebex.ai.obteno.game.f.scene22;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class FScene22Game extends BaseSceneGame<FScene22World, FScene22Asset> {

	/**
	 * Creates the instance on the first call and returns that same object on every later call.
	 */
	public static FScene22Game getInstance() {
		if (instance == null) {
			instance = new FScene22Game();
		}

		return instance;
	}
	private static FScene22Game instance;

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}
}
