/*
 * Scene 31 game as a lazily created singleton over BaseSceneGame, typed with this scene's world
 * and asset classes, which reports AssetInfo.TYPE as its asset type.
 */
package com.obmebex.ai.obteno.game.h.scene31;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class HScene31Game extends BaseSceneGame<HScene31World, HScene31Asset> {

	private static HScene31Game instance;

	public static HScene31Game getInstance() {
		if (instance == null) {
			instance = new HScene31Game();
		}

		return instance;
	}

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}
}
