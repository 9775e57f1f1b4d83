/*
 * Game entry for scene 19, tying its world and asset types together.
 */
package com.obmebex.ai.obteno.game.c.scene19;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class CScene19Game extends BaseSceneGame<CScene19World, CScene19Asset> {

	private static CScene19Game instance;

	/**
	 * Creates the instance on the first call and returns that same one on every later call.
	 */
	public static CScene19Game getInstance() {
		if (instance == null) {
			instance = new CScene19Game();
		}
		return instance;
	}

	@Override
	public String getGameName() {
		return AssetInfo.TYPE;
	}
}
