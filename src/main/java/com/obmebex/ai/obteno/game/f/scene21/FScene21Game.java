/*
 * Pairs FScene21World with FScene21Asset as a lazily created single game instance whose asset type
 * is AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.f.scene21;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class FScene21Game extends BaseSceneGame<FScene21World, FScene21Asset> {

	private static FScene21Game instance;

	public static FScene21Game getInstance() {
		if (instance == null) {
			instance = new FScene21Game();
		}
		return instance;
	}

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}

}
