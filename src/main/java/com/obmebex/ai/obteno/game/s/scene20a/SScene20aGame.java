/*
 * Lazily creates one shared game for this scene and reports AssetInfo.TYPE as its asset type.
 */
package com.obmebex.ai.obteno.game.s.scene20a;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class SScene20aGame extends BaseSceneGame<SScene20aWorld, SScene20aAsset> {

	private static SScene20aGame instance;

	/**
	 * Builds the game on the first call and returns that same one afterwards.
	 */
	public static SScene20aGame getInstance() {
		if (instance == null) {
			instance = new SScene20aGame();
		}
		return instance;
	}

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}
}
