/*
 * Ties the scene's world and asset types to BaseSceneGame and exposes one shared game instance
 * named by AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.m.scene21;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class MScene21Game extends BaseSceneGame<MScene21World, MScene21Asset> {

	private static MScene21Game instance;

	public static MScene21Game getInstance() {
		if (instance == null) {
			instance = new MScene21Game();
		}
		return instance;
	}

	@Override
	public String getGameName() {
		return AssetInfo.TYPE;
	}
}
