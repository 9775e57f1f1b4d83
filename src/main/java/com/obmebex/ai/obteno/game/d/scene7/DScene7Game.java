/*
 * Lazily created single game object for this scene, typed by its world and asset classes, that
 * reports AssetInfo.TYPE as its asset type.
 */
package com.obmebex.ai.obteno.game.d.scene7;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class DScene7Game extends BaseSceneGame<DScene7World, DScene7Asset> {

	private static DScene7Game instance;

	public static DScene7Game getInstance() {
		if (instance == null) {
			instance = new DScene7Game();
		}
		return instance;
	}

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}
}
