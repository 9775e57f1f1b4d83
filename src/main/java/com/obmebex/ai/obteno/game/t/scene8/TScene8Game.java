/*
 * Scene 8 game, bound to TScene8World and TScene8Asset. It gives one lazily created shared
 * instance and names its asset table.
 */
package com.obmebex.ai.obteno.game.t.scene8;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class TScene8Game extends BaseSceneGame<TScene8World, TScene8Asset> {

	/** 游戏实例对象 **/
	private static TScene8Game instance;

	/**
	 * @return 单例模式
	 */
	public static TScene8Game getInstance() {
		// The instance is built on the first call, and every later call returns that same object.
		if (instance == null) {
			instance = new TScene8Game();
		}
		return instance;
	}

	@Override
	public String getAssetType() {
		// Links the game to the AssetInfo table through its TYPE string.
		return AssetInfo.TYPE;
	}
}
