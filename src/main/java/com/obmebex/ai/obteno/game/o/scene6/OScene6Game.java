/*
 * Single game object pairing OScene6World with OScene6Asset, tied to this scene's assets by
 * AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.o.scene6;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class OScene6Game extends BaseSceneGame<OScene6World, OScene6Asset> {

	private static OScene6Game instance;

	/**
	 * The first call creates the instance; later calls return it.
	 */
	public static OScene6Game getInstance() {
		if (instance == null) {
			instance = new OScene6Game();
		}
		return instance;
	}

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}
}
