/*
 * Lazily built single game object for scene 00c whose asset type is AssetInfo.TYPE, "c.scene00c".
 */
package com.obmebex.ai.obteno.game.c.scene00c;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class CScene00cGame extends BaseSceneGame<CScene00cWorld, CScene00cAsset> {

	private static CScene00cGame instance;

	/**
	 * The first call builds the instance, and every later call returns that same object.
	 */
	public static CScene00cGame getInstance() {
		if (instance == null) {
			instance = new CScene00cGame();
		}
		return instance;
	}

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}
}
