/*
 * Provides a lazily created LScene7Game singleton whose asset type comes from AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.l.scene7;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class LScene7Game extends BaseSceneGame<LScene7World, LScene7Asset> {

	private static LScene7Game instance;

	/**
	 * 获取 L.scene7 单例
	 */
	public static LScene7Game getInstance() {
		// The check is unsynchronized, so concurrent first calls could each construct an instance.
		if (instance == null) {
			instance = new LScene7Game();
		}
		return instance;
	}

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}

}
