/*
 * Binds scene five's world and asset pool types to the base scene game and reports AssetInfo.TYPE
 * as its asset type.
 */
package com.obmebex.ai.obteno.game.o.scene5;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class OScene5Game extends BaseSceneGame<OScene5World, OScene5Asset> {

	private static OScene5Game instance;

	/**
	 * Creates the instance on the first call and returns that same object on every later call.
	 */
	public static OScene5Game getInstance() {
		if (instance == null) {
			instance = new OScene5Game();
		}
		return instance;
	}

	@Override
	public String getAssetType () {
		return AssetInfo.TYPE;
	}

}
