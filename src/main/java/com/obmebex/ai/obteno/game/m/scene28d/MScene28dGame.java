/*
 * Pairs the 28d world and asset types in one scene game and reports AssetInfo's key.
 */
package com.obmebex.ai.obteno.game.m.scene28d;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class MScene28dGame extends BaseSceneGame<MScene28dWorld, MScene28dAsset> {

	private static MScene28dGame instance;

	public static MScene28dGame getInstance() {
		// The first call creates the instance, and later calls return that same object.
		if (instance == null) {
			instance = new MScene28dGame();
		}
		return instance;
	}

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}

}
