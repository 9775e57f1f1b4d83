/*
 * Keeps one game object for scene 31, typed to its world and asset classes, created on the first
 * getInstance call and reporting AssetInfo.TYPE as its name.
 */
package com.obmebex.ai.obteno.game.f.scene31;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

/**
 * 程序初始定义
 */
public class FScene31Game extends BaseSceneGame<FScene31World, FScene31Asset> {

	private static FScene31Game instance;

	/**
	 * 创建程序实例
	 */
	public static FScene31Game getInstance() {
		if (instance == null) {
			instance = new FScene31Game();
		}

		return instance;
	}

	@Override
	public String getGameName() {
		return AssetInfo.TYPE;
	}
}
