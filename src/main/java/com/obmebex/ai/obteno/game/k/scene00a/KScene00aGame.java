/*
 * Lazily created singleton game that ties KScene00aWorld to KScene00aAsset and names its asset set
 * through AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.k.scene00a;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class KScene00aGame extends BaseSceneGame<KScene00aWorld, KScene00aAsset> {
	private static KScene00aGame instance;

	public static KScene00aGame getInstance () {
		if (instance == null)
			instance = new KScene00aGame();

		return instance;
	}

	@Override public String getAssetType () {
		return AssetInfo.TYPE;
	}
	

}
