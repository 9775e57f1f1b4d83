/*
 * Lazily created singleton game for scene 38; it pairs UScene38World with UScene38Asset and names
 * its asset list through AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.u.scene38;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class UScene38Game extends BaseSceneGame<UScene38World, UScene38Asset> {

	public static UScene38Game getInstance() {
		if (instance == null) {
			instance = new UScene38Game();
		}

		return instance;
	}

	private static UScene38Game instance;

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}

}
