/*
 * Scene 00c's single game object is created lazily, on first request. It binds PScene00cWorld to
 * PScene00cAsset and reports AssetInfo.TYPE, p.scene00c, as its asset key.
 */
package com.obmebex.ai.obteno.game.p.scene00c;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class PScene00cGame extends BaseSceneGame<PScene00cWorld, PScene00cAsset> {
	private static PScene00cGame instance;

	public static PScene00cGame getInstance() {
		if (instance == null) {
			instance = new PScene00cGame();
		}
		return instance;
	}

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}
}
