/*
 * Keeps one lazily created game for scene 26b: getInstance builds it on the first call and then
 * returns it, and getAssetType reports AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.g.scene26b;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class GScene26bGame extends BaseSceneGame<GScene26bWorld, GScene26bAsset> {

	private static GScene26bGame instance;

	public static GScene26bGame getInstance() {
		if (instance == null) {
			instance = new GScene26bGame();
		}
		return instance;
	}

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}
}
