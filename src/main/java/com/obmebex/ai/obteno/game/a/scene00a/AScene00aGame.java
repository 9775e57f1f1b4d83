/*
 * Holds one lazily created game for scene 00a and reports its asset type through AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.a.scene00a;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class AScene00aGame extends BaseSceneGame<AScene00aWorld, AScene00aAsset> {

	private static AScene00aGame instance;

	public static AScene00aGame getInstance() {
		if (instance == null) {
			instance = new AScene00aGame();
		}
		return instance;
	}

	@Override
	public String getAssetType() {
		// Yields "a.scene00a", the type string declared in AssetInfo.
		return AssetInfo.TYPE;
	}
}
