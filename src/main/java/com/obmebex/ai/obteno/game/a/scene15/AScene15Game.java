/*
 * Keeps one lazily created game instance, and reports AssetInfo.TYPE as its asset type so the game
 * loads that asset table.
 */
package com.obmebex.ai.obteno.game.a.scene15;

import com.obmebex.ai.obteno.game.base.BaseSceneAsrGame;

public class AScene15Game extends BaseSceneAsrGame<AScene15World, AScene15Asset> {

	private static AScene15Game instance;

	public static AScene15Game getInstance() {
		if (instance == null) {
			instance = new AScene15Game();
		}
		return instance;
	}

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}

}
