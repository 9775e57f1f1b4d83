/*
 * Keeps one lazily created game instance for r.scene14 and reports AssetInfo.TYPE as its asset
 * type, which links it to this scene's asset list.
 */
package com.obmebex.ai.obteno.game.r.scene14;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

/**
 * 场景 - r.scene14
 * 
 */
public class RScene14Game extends BaseSceneGame<RScene14World, RScene14Asset> {

	private static RScene14Game instance;

	public static RScene14Game getInstance() {
		if (instance == null) {
			instance = new RScene14Game();
		}
		return instance;
	}

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}
}
