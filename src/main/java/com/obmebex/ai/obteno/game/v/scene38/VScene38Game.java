/*
 * Binds scene 38's world and asset types to BaseSceneGame and names its asset list through
 * AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.v.scene38;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class VScene38Game extends BaseSceneGame<VScene38World, VScene38Asset> {

	// The singleton instance of the game
	private static VScene38Game instance;

	/**
	 * Creates the instance on the first call and returns that same object on later calls.
	 */
	public static VScene38Game getInstance() {
		if (instance == null) {
			instance = new VScene38Game();
		}

		return instance;
	}

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}
}
