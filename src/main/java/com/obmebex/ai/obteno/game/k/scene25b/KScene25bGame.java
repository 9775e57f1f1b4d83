/*
 * Gives this scene one shared game object, binding its world and asset types to the base game and
 * reporting the asset type from AssetInfo.
 */
package com.obmebex.ai.obteno.game.k.scene25b;

import com.obmebex.ai.obteno.game.base.BaseSceneAsrGame;

public class KScene25bGame extends BaseSceneAsrGame<KScene25bWorld, KScene25bAsset> {

	private static KScene25bGame instance;

	/**
	 * Builds the instance on the first call only, so every later call returns that same object.
	 */
	public static KScene25bGame getInstance() {
		if (instance == null) {
			instance = new KScene25bGame();
		}
		return instance;
	}

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}
}
