/*
 * Lazily created single game object for scene 14, pairing HScene14World with HScene14Asset and
 * reporting AssetInfo.TYPE as its asset group.
 */
package com.obmebex.ai.obteno.game.h.scene14;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class HScene14Game extends BaseSceneGame<HScene14World, HScene14Asset> {
	private static HScene14Game instance;

	public static HScene14Game getInstance() {
		if (instance == null) {
			instance = new HScene14Game();
		}
		return instance;
	}

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}
}
