/*
 * Keeps one lazily created scene-32 game and reports AssetInfo.TYPE as its asset type.
 */
package com.obmebex.ai.obteno.game.h.scene32;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

/**
 * 入口类
 */
public class HScene32Game extends BaseSceneGame<HScene32World, HScene32Asset> {
	
	/**
	 * 唯一实例
	 */
	private static HScene32Game instance;

	/**
	 * 获取唯一的单例
	 */
	public static HScene32Game getInstance() {
		// The first call creates the instance; every later call returns that same object.
		if(instance == null) {
			instance = new HScene32Game();
		}
		return instance;
	}
	
	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}
}
