/*
 * Game for scene 26, pairing MScene26World with MScene26Asset and naming AssetInfo.TYPE as its
 * asset type.
 */
package com.obmebex.ai.obteno.game.m.scene26;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class MScene26Game extends BaseSceneGame<MScene26World, MScene26Asset> {

	private static MScene26Game instance;

	/**
	 * Creates the instance on the first call and returns that same one afterwards.
	 */
	public static MScene26Game getInstance () {
		if (instance == null) {
			instance = new MScene26Game();
		}
		return instance;
	}

	@Override
	public String getAssetType () {
		return AssetInfo.TYPE;
	}
}
