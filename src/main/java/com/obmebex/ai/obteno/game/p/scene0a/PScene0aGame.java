/*
 * Scene 0a's single game object is created lazily, on first request. It binds PScene0aWorld to
 * PScene0aAsset and reports p.scene0a as its asset key.
 */
package com.obmebex.ai.obteno.game.p.scene0a;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class PScene0aGame extends BaseSceneGame<PScene0aWorld, PScene0aAsset> {
	private static PScene0aGame instance;

	public static PScene0aGame getInstance() {
		if (instance == null) {
			instance = new PScene0aGame();
		}
		return instance;
	}

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}
}
