/*
 * Entry point for scene 29: one shared game object, tied to NScene29World and NScene29Asset, that
 * reports "n.scene29" as its asset type.
 */
package com.obmebex.ai.obteno.game.n.scene29;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class NScene29Game extends BaseSceneGame<NScene29World, NScene29Asset> {

	private static NScene29Game instance;

	/**
	 * The first call creates the instance, and every later call returns that same object.
	 */
	public static NScene29Game getInstance() {
		if (instance == null) {
			instance = new NScene29Game();
		}
		return instance;
	}

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}
}
