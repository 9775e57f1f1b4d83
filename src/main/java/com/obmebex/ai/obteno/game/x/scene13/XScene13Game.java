/*
 * Entry point for scene13, a lazily created single instance whose getGameName ties it to scene13's
 * AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.x.scene13;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class XScene13Game extends BaseSceneGame<XScene13World, XScene13Asset> {

	private static XScene13Game instance;

	public static XScene13Game getInstance() {
		// The first call creates the game; every later call returns that same object.
		if (instance == null) {
			instance = new XScene13Game();
		}
		return instance;
	}

	@Override
	public String getGameName() {
		return AssetInfo.TYPE;
	}
}
