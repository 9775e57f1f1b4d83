/*
 * Binds PScene16World and PScene16Asset to the base game. getInstance creates one instance on its
 * first call and returns it afterwards, and getAssetType returns scene 16's AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.p.scene16;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class PScene16Game extends BaseSceneGame<PScene16World, PScene16Asset> {
	private static PScene16Game instance;

	public static PScene16Game getInstance() {
		if (instance == null) {
			instance = new PScene16Game();
		}
		return instance;
	}

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}
}
