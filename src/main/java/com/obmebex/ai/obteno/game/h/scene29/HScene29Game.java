/*
 * Binds HScene29World and HScene29Asset into BaseSceneGame and hands out one lazily created game
 * object.
 */
package com.obmebex.ai.obteno.game.h.scene29;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class HScene29Game extends BaseSceneGame<HScene29World, HScene29Asset> {

	private static HScene29Game instance;

	public HScene29Game() {

	}

	//单例
	public static HScene29Game getInstance() {

		// Only the first call constructs the game; later calls return that same object.
		if (instance == null) {
			instance = new HScene29Game();
		}
		return instance;
	}

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}

}
