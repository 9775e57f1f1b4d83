/*
 * Creates one shared game instance on the first getInstance call and reuses it afterwards.
 * getAssetType reports the scene 13 key from AssetInfo.
 */
package com.obmebex.ai.obteno.game.k.scene13;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class KScene13Game extends BaseSceneGame<KScene13World, KScene13Asset> {

	private static KScene13Game instance;

	public static KScene13Game getInstance() {
		if (instance == null) {
			instance = new KScene13Game();
		}
		return instance;
	}

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}
}
