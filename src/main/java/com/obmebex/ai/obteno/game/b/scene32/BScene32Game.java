/*
 * Game entry for scene 32, reached through one lazily created shared instance, which reports
 * AssetInfo.TYPE as its name.
 */
package com.obmebex.ai.obteno.game.b.scene32;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class BScene32Game extends BaseSceneGame<BScene32World, BScene32Asset> {

	private static BScene32Game instance;

	/**
	 * Creates the instance on the first call and returns that same object on every later call.
	 */
	public static BScene32Game getInstance() {
		if (instance == null) {
			instance = new BScene32Game();
		}

		return instance;
	}

	@Override
	public String getGameName() {
		return AssetInfo.TYPE;
	}

}
