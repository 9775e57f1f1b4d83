/*
 * Lazily created singleton game for scene 4; it pairs UScene4World with UScene4Asset and names its
 * asset list through AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.u.scene4;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class UScene4Game extends BaseSceneGame<UScene4World, UScene4Asset> {

	public static UScene4Game getInstance() {
		if (instance == null) {
			instance = new UScene4Game();
		}

		return instance;
	}

	private static UScene4Game instance;

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}

}
