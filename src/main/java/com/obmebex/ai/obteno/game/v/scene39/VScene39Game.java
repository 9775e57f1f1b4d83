/*
 * Binds scene 39's world and asset types to BaseSceneGame and names its asset list through
 * AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.v.scene39;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class VScene39Game extends BaseSceneGame<VScene39World, VScene39Asset> {

	// The singleton instance of the game
	private static VScene39Game instance;

	/**
	 * Creates the instance on the first call and returns that same object on later calls.
	 */
	public static VScene39Game getInstance() {
		if (instance == null) {
			instance = new VScene39Game();
		}

		return instance;
	}

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}
}
