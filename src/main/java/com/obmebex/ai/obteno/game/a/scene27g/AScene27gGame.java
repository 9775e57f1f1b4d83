/*
 * Game entry for this scene, typed to its world and asset classes. It hands out one lazily created
 * shared instance and reports AssetInfo.TYPE as its asset type.
 */
package com.obmebex.ai.obteno.game.a.scene27g;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class AScene27gGame extends BaseSceneGame<AScene27gWorld, AScene27gAsset> {

	private static AScene27gGame instance;

	public static AScene27gGame getInstance() {
		if (instance == null) {
			instance = new AScene27gGame();
		}
		return instance;
	}

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}

}
