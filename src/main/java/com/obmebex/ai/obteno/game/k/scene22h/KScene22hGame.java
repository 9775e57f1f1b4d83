/*
 * Gives scene 22h's game a single shared instance, tied to its assets through AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.k.scene22h;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

/**
 * 场景主类
 *
 */
public class KScene22hGame extends BaseSceneGame<KScene22hWorld,KScene22hAsset> {

	private static KScene22hGame instance;

	/**
	 * The first call creates the instance, and later calls return that same object.
	 */
	public static KScene22hGame getInstance() {
		if (instance == null) {
			instance = new KScene22hGame();
		}
		return instance;
	}

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}
}
