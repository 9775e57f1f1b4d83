/*
 * Lazily built single game object for scene 00b whose asset type is AssetInfo.TYPE, "c.scene00b".
 */
package com.obmebex.ai.obteno.game.c.scene00b;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class CScene00bGame extends BaseSceneGame<CScene00bWorld, CScene00bAsset> {

	private static CScene00bGame instance;

	/**
	 * The first call builds the instance, and every later call returns that same object.
	 */
	public static CScene00bGame getInstance() {
		if (instance == null) {
			instance = new CScene00bGame();
		}
		return instance;
	}

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}
}
