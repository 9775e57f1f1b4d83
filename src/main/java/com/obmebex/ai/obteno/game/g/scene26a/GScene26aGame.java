/*
 * Keeps one lazily created game for scene 26a: getInstance builds it on the first call and then
 * returns it, and getAssetType reports AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.g.scene26a;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class GScene26aGame extends BaseSceneGame<GScene26aWorld, GScene26aAsset> {

	private static GScene26aGame instance;

	public static GScene26aGame getInstance() {
		if (instance == null) {
			instance = new GScene26aGame();
		}
		return instance;
	}

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}
}
