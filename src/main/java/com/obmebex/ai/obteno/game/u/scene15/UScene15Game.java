/*
 * Lazily created, shared game object for this scene that pairs UScene15World with UScene15Asset
 * and reports AssetInfo.TYPE as its asset type.
 */
package com.obmebex.ai.obteno.game.u.scene15;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class UScene15Game extends BaseSceneGame<UScene15World, UScene15Asset> {

	private static UScene15Game instance;

	public static UScene15Game getInstance() {
		if (instance == null) {
			instance = new UScene15Game();
		}
		return instance;
	}

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}
}
