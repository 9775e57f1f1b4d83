/*
 * Lazily created singleton game that ties KScene00bWorld to KScene00bAsset and names its asset set
 * through AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.k.scene00b;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class KScene00bGame extends BaseSceneGame<KScene00bWorld, KScene00bAsset> {
	private static KScene00bGame instance;

	public static KScene00bGame getInstance () {
		if (instance == null)
			instance = new KScene00bGame();

		return instance;
	}

	@Override public String getAssetType () {
		return AssetInfo.TYPE;
	}
	

}
