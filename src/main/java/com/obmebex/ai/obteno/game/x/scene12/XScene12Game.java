/*
 * Entry point for the scene, a lazily created single instance whose getGameName ties it to
 * scene12's AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.x.scene12;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class XScene12Game extends BaseSceneGame<XScene12World, XScene12Asset> {

	private static XScene12Game instance;

	public static XScene12Game getInstance() {
		// The first call creates the game; every later call returns that same object.
		if (instance == null) {
			instance = new XScene12Game();
		}
		return instance;
	}

	@Override
	public String getGameName() {
		return AssetInfo.TYPE;
	}
}
