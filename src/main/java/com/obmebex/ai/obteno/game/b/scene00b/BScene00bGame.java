/*
 * Keeps one lazily created game for scene 00b, named by AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.b.scene00b;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class BScene00bGame extends BaseSceneGame<BScene00bWorld, BScene00bAsset> {
	private static BScene00bGame instance;

	/**
	 * Builds the instance on the first call and returns that same one afterwards.
	 */
	public static BScene00bGame getInstance() {
		if (instance == null) {
			instance = new BScene00bGame();
		}
		return instance;
	}

	@Override
	public String getGameName() {
		return AssetInfo.TYPE;
	}
}
