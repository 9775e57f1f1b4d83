/*
 * Lazily built single game object for scene 00a whose asset type is AssetInfo.TYPE, "c.scene00a".
 */
package com.obmebex.ai.obteno.game.c.scene00a;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class CScene00aGame extends BaseSceneGame<CScene00aWorld, CScene00aAsset> {

	private static CScene00aGame instance;

	/**
	 * The first call builds the instance, and every later call returns that same object.
	 */
	public static CScene00aGame getInstance() {
		if (instance == null) {
			instance = new CScene00aGame();
		}
		return instance;
	}

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}
}
