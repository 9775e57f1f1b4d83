/*
 * Holds one lazily created scene 37 game and reports its asset type.
 */
package com.obmebex.ai.obteno.game.p.scene37;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

/**
 * 该类用于管理游戏内世界
 */
public class PScene37Game extends BaseSceneGame<PScene37World, PScene37Asset> {

	private static PScene37Game instance;

	public static PScene37Game getInstance() {
		if (instance == null) {
			instance = new PScene37Game();
		}
		return instance;
	}

	@Override
	public String getAssetType() {
		// AssetInfo here is the class in this package, so the type is p.scene37.
		return AssetInfo.TYPE;
	}

}
