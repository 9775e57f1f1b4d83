/*
 * Creates one shared game instance on the first getInstance call and reuses it afterwards.
 * getAssetType reports the scene 12 key from AssetInfo.
 */
package com.obmebex.ai.obteno.game.k.scene12;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class KScene12Game extends BaseSceneGame<KScene12World, KScene12Asset> {

	private static KScene12Game instance;

	public static KScene12Game getInstance() {
		if (instance == null) {
			instance = new KScene12Game();
		}
		return instance;
	}

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}
}
