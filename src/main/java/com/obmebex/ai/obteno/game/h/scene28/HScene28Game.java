/*
 * Binds HScene28World and HScene28Asset into BaseSceneGame and hands out one lazily created game
 * object.
 */
package com.obmebex.ai.obteno.game.h.scene28;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class HScene28Game extends BaseSceneGame<HScene28World, HScene28Asset> {

	private static HScene28Game instance;

	public HScene28Game() {

	}

	//单例
	public static HScene28Game getInstance() {

		// Only the first call constructs the game; later calls return that same object.
		if (instance == null) {
			instance = new HScene28Game();
		}
		return instance;
	}

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}

}
