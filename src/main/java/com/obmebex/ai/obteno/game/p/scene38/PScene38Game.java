/*
 * Holds one lazily created scene 38 game and reports its asset type.
 */
package com.obmebex.ai.obteno.game.p.scene38;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

/**
 * 该类用于管理游戏内世界
 */
public class PScene38Game extends BaseSceneGame<PScene38World, PScene38Asset> {

	private static PScene38Game instance;

	public static PScene38Game getInstance() {
		if (instance == null) {
			instance = new PScene38Game();
		}
		return instance;
	}

	@Override
	public String getAssetType() {
		// AssetInfo here is the class in this package, so the type is p.scene38.
		return AssetInfo.TYPE;
	}

}
