/*
 * Keeps one lazily created RScene17Game, typed with RScene17World and RScene17Asset, and reports
 * AssetInfo.TYPE as its asset type.
 */
package com.obmebex.ai.obteno.game.r.scene17;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class RScene17Game extends BaseSceneGame<RScene17World, RScene17Asset> {

	private static RScene17Game instance;
	
	public static RScene17Game getInstance() {
		if (instance == null) {
			instance = new RScene17Game();
		}
		return instance;
	}
	
	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}
}
