/*
 * Game entry for scene 43 that binds VScene43World and VScene43Asset to BaseSceneGame and reports
 * v.scene43 as its asset type.
 */
package com.obmebex.ai.obteno.game.v.scene43;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

/**
 * 场景Game
 * 
 */
public class VScene43Game extends BaseSceneGame<VScene43World, VScene43Asset> {

	private static VScene43Game instance;

	/**
	 * Builds the shared instance on the first call and returns it on every later call.
	 */
	public static VScene43Game getInstance() {
		if (instance == null) {
			instance = new VScene43Game();
		}
		return instance;
	}

	public VScene43Game() {

	}

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}

}
