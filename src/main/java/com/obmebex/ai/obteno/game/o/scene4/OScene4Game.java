/*
 * Binds scene four's world and asset pool types to the base scene game and reports AssetInfo.TYPE
 * as its asset type.
 */
package com.obmebex.ai.obteno.game.o.scene4;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class OScene4Game extends BaseSceneGame<OScene4World, OScene4Asset> {

	private static OScene4Game instance;

	/**
	 * Creates the instance on the first call and returns that same object on every later call.
	 */
	public static OScene4Game getInstance() {
		if (instance == null) {
			instance = new OScene4Game();
		}
		return instance;
	}

	@Override
	public String getAssetType () {
		return AssetInfo.TYPE;
	}

}
