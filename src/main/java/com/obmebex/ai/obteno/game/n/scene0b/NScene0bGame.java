/*
 * Binds scene0b's world and asset types and reports AssetInfo.TYPE as its asset type.
 */
package com.obmebex.ai.obteno.game.n.scene0b;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

/**
 * 主程序入口
 *
 * - Game 参数1为对应的World, 参数2为对应的Asset
 */

public class NScene0bGame extends BaseSceneGame<NScene0bWorld, NScene0bAsset> {
	
	private static NScene0bGame instance;

	/**
	 * Builds the game on the first call and hands back that same object on every later call.
	 */
	public static NScene0bGame getInstance() {
		if (instance == null) {
			instance = new NScene0bGame();

		}
		return instance;
	}

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}

}
