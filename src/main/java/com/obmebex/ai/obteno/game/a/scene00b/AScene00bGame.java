/*
 * Holds one lazily created game for scene 00b and takes its asset type from the AssetInfo class in
 * its own package.
 */
package com.obmebex.ai.obteno.game.a.scene00b;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class AScene00bGame extends BaseSceneGame<AScene00bWorld, AScene00bAsset> {

	private static AScene00bGame instance;

	public static AScene00bGame getInstance() {
		if (instance == null) {
			instance = new AScene00bGame();
		}
		return instance;
	}

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}
}
