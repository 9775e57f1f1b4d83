/*
 * Keeps one lazily created game instance for r.scene15a and reports AssetInfo.TYPE as its asset
 * type, which links it to this scene's asset list.
 */
package com.obmebex.ai.obteno.game.r.scene15a;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

/**
 * 场景 - r.scene15a
 * 
 */
public class RScene15aGame extends BaseSceneGame<RScene15aWorld, RScene15aAsset> {

	private static RScene15aGame instance;

	public static RScene15aGame getInstance() {
		if (instance == null) {
			instance = new RScene15aGame();
		}
		return instance;
	}

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}
}
