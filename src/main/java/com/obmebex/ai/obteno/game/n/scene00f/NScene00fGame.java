/*
 * Binds this scene's world and asset types and reports AssetInfo.TYPE as its asset type.
 */
package com.obmebex.ai.obteno.game.n.scene00f;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

/**
 * 主程序入口
 *
 * - Game 参数1为对应的World, 参数2为对应的Asset
 */

public class NScene00fGame extends BaseSceneGame<NScene00fWorld, NScene00fAsset> {
	
	private static NScene00fGame instance;

	/**
	 * Builds the game on the first call and hands back that same object on every later call.
	 */
	public static NScene00fGame getInstance() {
		if (instance == null) {
			instance = new NScene00fGame();

		}
		return instance;
	}

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}

}
