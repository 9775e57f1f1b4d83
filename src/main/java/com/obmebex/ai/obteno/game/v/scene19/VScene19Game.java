/*
 * Game entry for scene19 that binds VScene19World and VScene19Asset to BaseSceneGame.
 */
package com.obmebex.ai.obteno.game.v.scene19;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class VScene19Game extends BaseSceneGame<VScene19World, VScene19Asset> {

	private static VScene19Game instance;

	/**
	 * The first call creates the shared instance, and every later call returns that same object.
	 */
	public static VScene19Game getInstance() {
		if (instance == null) {
			instance = new VScene19Game();
		}
		return instance;
	}

	@Override
	public String getGameName() {
		return AssetInfo.TYPE;
	}
	
}
