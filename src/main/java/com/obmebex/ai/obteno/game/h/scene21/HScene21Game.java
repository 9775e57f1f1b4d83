/*
 * Ties the base scene game to HScene21World and HScene21Asset and names it by AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.h.scene21;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class HScene21Game extends BaseSceneGame<HScene21World, HScene21Asset> {

	private static HScene21Game instance;

	/**
	 * Creates the instance on the first call; every later call returns that same object.
	 */
	public static HScene21Game getInstance () {
		if (instance == null) {
			instance = new HScene21Game();
		}

		return instance;
	}

	@Override
	public String getGameName () {
		return AssetInfo.TYPE;
	}

}
