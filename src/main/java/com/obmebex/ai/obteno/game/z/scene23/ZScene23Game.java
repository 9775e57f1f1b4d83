/*
 * Game entry for the scene: getInstance creates a single shared instance on first call, and
 * getAssetType links the game to its asset list through AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.z.scene23;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class ZScene23Game extends BaseSceneGame<ZScene23World, ZScene23Asset> {

	private static ZScene23Game instance;

	public static ZScene23Game getInstance() {
		if (instance == null) {
			instance = new ZScene23Game();
		}
		return instance;
	}

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}
}
