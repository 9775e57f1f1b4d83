/*
 * Singleton game object for scene 28 that reports e.scene28 as its asset type.
 */
package com.obmebex.ai.obteno.game.e.scene28;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class EScene28Game extends BaseSceneGame<EScene28World, EScene28Asset> {

	private static EScene28Game instance;

	/**
	 * The first call creates the instance, and every later call returns that same instance.
	 */
	public static EScene28Game getInstance() {
		if (instance == null) {
			instance = new EScene28Game();
		}

		return instance;
	}

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}
}
