/*
 * Lazily created singleton that pairs EScene17World with EScene17Asset and names AssetInfo.TYPE as
 * the asset list to load.
 */
package com.obmebex.ai.obteno.game.e.scene17;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class EScene17Game extends BaseSceneGame<EScene17World, EScene17Asset> {

	// 单例
	private static EScene17Game instance;

	public static EScene17Game getInstance() {
		if (instance == null) {
			instance = new EScene17Game();
		}
		return instance;
	}

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}
}
