/*
 * Scene game typed to HScene4World and HScene4Asset; getInstance creates one instance lazily, then
 * reuses it, and assets use AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.h.scene4;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class HScene4Game extends BaseSceneGame<HScene4World, HScene4Asset> {

	private static HScene4Game instance;

	public static HScene4Game getInstance() {
		if (instance == null) {
			instance = new HScene4Game();
		}

		return instance;
	}

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}
}
