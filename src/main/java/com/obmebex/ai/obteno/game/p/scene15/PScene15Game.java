/*
 * Binds PScene15World and PScene15Asset to the base game. getInstance creates one instance on its
 * first call and returns that same instance afterwards, and getAssetType returns scene 15's
 * AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.p.scene15;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class PScene15Game extends BaseSceneGame<PScene15World, PScene15Asset> {
	private static PScene15Game instance;

	public static PScene15Game getInstance() {
		if (instance == null) {
			instance = new PScene15Game();
		}
		return instance;
	}

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}
}
