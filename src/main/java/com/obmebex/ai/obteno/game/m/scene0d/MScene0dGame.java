/*
 * Game entry point created on first use, whose getGameName returns the TYPE string from AssetInfo.
 */
package com.obmebex.ai.obteno.game.m.scene0d;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class MScene0dGame extends BaseSceneGame<MScene0dWorld, MScene0dAsset> {

	private static MScene0dGame instance;

	public static MScene0dGame getInstance() {
		if (instance == null) {
			instance = new MScene0dGame();
		}
		return instance;
	}

	@Override
	public String getGameName() {
		return AssetInfo.TYPE;
	}

}
