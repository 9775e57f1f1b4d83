/*
 * Pairs the 28c world and asset types in one scene game and reports AssetInfo's key.
 */
package com.obmebex.ai.obteno.game.m.scene28c;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class MScene28cGame extends BaseSceneGame<MScene28cWorld, MScene28cAsset> {

	private static MScene28cGame instance;

	public static MScene28cGame getInstance() {
		// The first call creates the instance, and later calls return that same object.
		if (instance == null) {
			instance = new MScene28cGame();
		}
		return instance;
	}

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}

}
