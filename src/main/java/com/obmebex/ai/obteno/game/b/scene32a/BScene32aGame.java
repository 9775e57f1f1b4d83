/*
 * Entry point for scene32a, whose game name is AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.b.scene32a;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

/**
 * 场景入口，继承自基类，用于实例化和生命周期管理
 *
 */
public class BScene32aGame extends BaseSceneGame<BScene32aWorld, BScene32aAsset> {

	private static BScene32aGame instance;

	/**
	 * 获取单例对象。
	 */
	public static BScene32aGame getInstance() {
		// Created on the first call and reused for every later one.
		if (instance == null) {
			instance = new BScene32aGame();
		}
		return instance;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getGameName() {
		return AssetInfo.TYPE;
	}

}
