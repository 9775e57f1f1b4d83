/*
 * Creates the single game instance lazily on the first getInstance call and reports AssetInfo.TYPE
 * as its asset type.
 */
package com.obmebex.ai.obteno.game.u.island;

import com.obmebex.ai.obteno.game.base.BaseIslandGame;

public class UIslandGame extends BaseIslandGame<UIslandWorld,UIslandAsset>{

	private static UIslandGame instance;
	
	public static UIslandGame getInstance() {
		if (instance == null) {
			instance = new UIslandGame();
		}

		return instance;
	}

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}
}
