/*
 * Gives scene 22i's game a single shared instance, tied to its assets through AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.k.scene22i;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

/**
 * 场景主类
 *
 */
public class KScene22iGame extends BaseSceneGame<KScene22iWorld,KScene22iAsset> {

	private static KScene22iGame instance;

	/**
	 * The first call creates the instance, and later calls return that same object.
	 */
	public static KScene22iGame getInstance() {
		if (instance == null) {
			instance = new KScene22iGame();
		}
		return instance;
	}

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}
}
