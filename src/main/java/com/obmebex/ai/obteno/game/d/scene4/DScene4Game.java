/*
 * Entry point for cut scene 4, binding DScene4World and DScene4Asset to BaseSceneGame, with
 * AssetInfo.TYPE as its asset type.
 */
package com.obmebex.ai.obteno.game.d.scene4;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

/**
 * 游戏入口(D 牌库 Cut Scene 4)
 * 
 */
public class DScene4Game extends BaseSceneGame<DScene4World, DScene4Asset> {

	private static DScene4Game instance;

	/**
	 * Built on first use, and the same instance is returned on every later call.
	 */
	public static DScene4Game getInstance() {
		if (instance == null) {
			instance = new DScene4Game();
		}

		return instance;
	}

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}

}
