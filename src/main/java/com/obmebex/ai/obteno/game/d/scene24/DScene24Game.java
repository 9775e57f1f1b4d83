/*
 * Lazily creates one shared scene 24 game and reports the scene 24 asset type.
 */
package com.obmebex.ai.obteno.game.d.scene24;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class DScene24Game extends BaseSceneGame<DScene24World, DScene24Asset> {
	private static DScene24Game instance;

	public static DScene24Game getInstance() {
		// The game is built on the first call only, and later calls return the same object.
		if (instance == null) {
			instance = new DScene24Game();
		}
		return instance;
	}

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}
}
