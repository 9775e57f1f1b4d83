/*
 * Lazily created single game object for scene 15, pairing HScene15World with HScene15Asset and
 * reporting AssetInfo.TYPE as its asset group.
 */
package com.obmebex.ai.obteno.game.h.scene15;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class HScene15Game extends BaseSceneGame<HScene15World, HScene15Asset> {
	private static HScene15Game instance;

	public static HScene15Game getInstance() {
		if (instance == null) {
			instance = new HScene15Game();
		}
		return instance;
	}

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}
}
