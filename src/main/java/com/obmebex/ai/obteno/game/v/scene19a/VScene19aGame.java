/*
 * Game entry for scene19a that binds VScene19aWorld and VScene19aAsset to BaseSceneGame and is
 * named by this package's AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.v.scene19a;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class VScene19aGame extends BaseSceneGame<VScene19aWorld, VScene19aAsset> {

	private static VScene19aGame instance;

	/**
	 * The first call creates the shared instance, and every later call returns it.
	 */
	public static VScene19aGame getInstance() {
		if (instance == null) {
			instance = new VScene19aGame();
		}
		return instance;
	}

	@Override
	public String getGameName() {
		return AssetInfo.TYPE;
	}
	
}
