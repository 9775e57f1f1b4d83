/*
 * Keeps one lazily created game for the scene, built on the first getInstance call, and reports
 * the asset type key taken from AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.a.scene27;

import com.obmebex.ai.obteno.game.base.BaseSceneAsrGame;

/**
 * Game
 */
public class AScene27Game extends BaseSceneAsrGame<AScene27World, AScene27Asset> {

	private static AScene27Game instance;

	public static AScene27Game getInstance() {
		if (instance == null) {
			instance = new AScene27Game();
		}
		return instance;
	}

	@Override
	public String getAssetType() {
		// Links this game to the asset list registered under "a.scene27".
		return AssetInfo.TYPE;
	}
}
