/*
 * Entry point for cut scene 37, tying DScene37World and DScene37Asset to BaseSceneGame and naming
 * its asset list through AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.d.scene37;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

/**
 * 游戏入口(D 牌库 Cut Scene 37)
 * 
 */
public class DScene37Game extends BaseSceneGame<DScene37World, DScene37Asset> {

	private static DScene37Game instance;

	/**
	 * Creates the game on the first call and returns that same object on every later call.
	 */
	public static DScene37Game getInstance() {
		if (instance == null) {
			instance = new DScene37Game();
		}

		return instance;
	}

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}

}
