/*
 * Lazily builds the single FScene37aGame on the first getInstance call and returns it after that;
 * getAssetType links it to f.scene37a.
 */
package com.obmebex.ai.obteno.game.f.scene37a;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

/**
 * 游戏主程序，全局唯一
 */
public class FScene37aGame extends BaseSceneGame<FScene37aWorld, FScene37aAsset> {

	private static FScene37aGame instance;

	/**
	 * 获取游戏全局唯一对象
	 */
	public static FScene37aGame getInstance() {
		if (instance == null) {
			instance = new FScene37aGame();
		}
		return instance;
	}

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}

}
