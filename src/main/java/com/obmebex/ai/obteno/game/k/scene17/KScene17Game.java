/*
 * Scene 17 game, bound to KScene17World and KScene17Asset, that loads its assets under
 * AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.k.scene17;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class KScene17Game extends BaseSceneGame<KScene17World, KScene17Asset> {

	private static KScene17Game instance;

	/**
	 * Creates the instance on the first call and returns that same instance afterwards.
	 */
	public static KScene17Game getInstance() {
		if (instance == null) {
			instance = new KScene17Game();
		}

		return instance;
	}

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}
}
