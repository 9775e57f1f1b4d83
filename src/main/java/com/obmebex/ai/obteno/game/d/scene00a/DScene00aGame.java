/*
 * Game object for d.scene00a that pairs DScene00aWorld with DScene00aAsset, while getAssetType
 * names this package's AssetInfo list.
 */
package com.obmebex.ai.obteno.game.d.scene00a;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class DScene00aGame extends BaseSceneGame<DScene00aWorld, DScene00aAsset> {

	private static DScene00aGame instance;

	/**
	 * Builds the instance on the first call, and later calls reuse it.
	 */
	public static DScene00aGame getInstance() {
		if (instance == null) {
			instance = new DScene00aGame();
		}
		return instance;
	}

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}

}
