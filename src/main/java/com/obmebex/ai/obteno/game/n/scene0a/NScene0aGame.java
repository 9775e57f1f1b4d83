/*
 * Binds scene0a's world and asset types and reports AssetInfo.TYPE as its asset type.
 */
package com.obmebex.ai.obteno.game.n.scene0a;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

/**
 * 主程序入口
 *
 * - Game 参数1为对应的World, 参数2为对应的Asset
 */

public class NScene0aGame extends BaseSceneGame<NScene0aWorld, NScene0aAsset> {
	
	private static NScene0aGame instance;

	/**
	 * Builds the game on the first call and hands back that same object on every later call.
	 */
	public static NScene0aGame getInstance() {
		if (instance == null) {
			instance = new NScene0aGame();

		}
		return instance;
	}

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}

}
