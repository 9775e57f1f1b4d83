/*
 * Holds one lazily created game object for scene 23, named by AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.i.scene23;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class IScene23Game extends BaseSceneGame<IScene23World, IScene23Asset> {
	private static IScene23Game instance;

	/**
	 * Creates the instance on the first call and returns that same one on every later call.
	 */
	public static IScene23Game getInstance() {
		if (instance == null) {
			instance = new IScene23Game();
		}
		return instance;
	}

	@Override
	public String getGameName() {
		return AssetInfo.TYPE;
	}
}
