/*
 * Keeps one game object for the scene, built on the first getInstance call and reused after; its
 * name is AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.f.scene26;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class FScene26Game extends BaseSceneGame<FScene26World, FScene26Asset> {

	private static FScene26Game instance;

	/**
	 * 单例模式
	 */
	public static FScene26Game getInstance() {
		// Creation is lazy and unsynchronized, so the first call decides the instance.
		if (instance == null) {
			instance = new FScene26Game();
		}
		return instance;
	}

	@Override
	public String getGameName() {
		return AssetInfo.TYPE;
	}
}
