/*
 * Entry point for scene 3: one shared game object, tied to NScene3World and NScene3Asset, that
 * reports "n.scene3" as its asset type.
 */
package com.obmebex.ai.obteno.game.n.scene3;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class NScene3Game extends BaseSceneGame<NScene3World, NScene3Asset> {

	private static NScene3Game instance;

	/**
	 * The first call creates the instance, and every later call returns that same object.
	 */
	public static NScene3Game getInstance() {
		if (instance == null) {
			instance = new NScene3Game();
		}
		return instance;
	}

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}
}
