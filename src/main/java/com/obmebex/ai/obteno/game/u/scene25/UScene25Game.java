/*
 * Scene 25 game typed to its own world and asset classes, kept as one lazily created shared
 * instance.
 */
package com.obmebex.ai.obteno.game.u.scene25;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class UScene25Game extends BaseSceneGame<UScene25World, UScene25Asset> {

	private static UScene25Game instance;

	public static UScene25Game getInstance () {
		// The first call builds the instance, and every later call returns that same object.
		if (instance == null) {
			instance = new UScene25Game();
		}
		return instance;
	}

	@Override
	public String getGameName() {
		return AssetInfo.TYPE;
	}
}
