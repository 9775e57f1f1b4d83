/*
 * Scene 00d game class, typed to its world and asset classes. It keeps one lazily created shared
 * instance and names the asset table to load.
 */
package com.obmebex.ai.obteno.game.n.scene00d;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class NScene00dGame extends BaseSceneGame<NScene00dWorld, NScene00dAsset> {

	private static NScene00dGame  instance;

	/**
	 * 获取 NScene00dGame 单例
	 */
	public static NScene00dGame getInstance() {
		if (instance == null) {
			instance = new NScene00dGame();
		}

		return instance;
	}

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}
}
