/*
 * Lazily creates the one FScene37Game on the first getInstance call and reuses it after that;
 * getAssetType ties the game to the f.scene37 asset table.
 */
package com.obmebex.ai.obteno.game.f.scene37;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

/**
 * 游戏主程序，全局唯一
 */
public class FScene37Game extends BaseSceneGame<FScene37World, FScene37Asset> {

	private static FScene37Game instance;

	/**
	 * 获取游戏全局唯一对象
	 */
	public static FScene37Game getInstance() {
		if (instance == null) {
			instance = new FScene37Game();
		}
		return instance;
	}

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}

}
