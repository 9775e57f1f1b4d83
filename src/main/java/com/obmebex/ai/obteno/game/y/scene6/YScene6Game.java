/*
 * Game entry for the sixth Y scene, pairing YScene6World with YScene6Asset and naming its asset
 * set through AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.y.scene6;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class YScene6Game extends BaseSceneGame<YScene6World, YScene6Asset> {

	private static YScene6Game instance;

	/**
	 * Builds the game on the first call and hands back that same object on every later call.
	 */
	public static YScene6Game getInstance() {
		if (instance == null) {
			instance = new YScene6Game();
		}
		return instance;
	}

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}
}
