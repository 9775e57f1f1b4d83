/*
 * The scene 19 game, held as one lazily created instance that reports AssetInfo.TYPE as its asset
 * key.
 */
package com.obmebex.ai.obteno.game.h.scene19;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

/**
* h场景19游戏类
 */
public class HScene19Game extends BaseSceneGame<HScene19World, HScene19Asset> {
	private static HScene19Game instance;

	/**
	 * Creates the instance on the first call, then returns that same object on every later call.
	 */
	public static HScene19Game getInstance() {
		if (instance == null) {
			instance = new HScene19Game();
		}
		return instance;
	}
	
	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}
}
