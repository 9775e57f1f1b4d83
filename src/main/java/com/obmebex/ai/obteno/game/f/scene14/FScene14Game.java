/*
 * Lazily creates one shared game instance and reports AssetInfo.TYPE as its asset type, which
 * links the game to that asset list.
 */
package com.obmebex.ai.obteno.game.f.scene14;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class FScene14Game extends BaseSceneGame<FScene14World, FScene14Asset> {

	private static FScene14Game instance;

	public static FScene14Game getInstance() {
		if (instance == null) {
			instance = new FScene14Game();
		}

		return instance;
	}

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}


}
