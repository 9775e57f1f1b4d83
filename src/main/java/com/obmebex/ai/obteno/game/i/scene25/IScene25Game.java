/*
 * Holds one lazily created game object for scene 25, named by AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.i.scene25;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class IScene25Game extends BaseSceneGame<IScene25World, IScene25Asset> {
	private static IScene25Game instance;

	/**
	 * Creates the instance on the first call and returns that same one on every later call.
	 */
	public static IScene25Game getInstance() {
		if (instance == null) {
			instance = new IScene25Game();
		}
		return instance;
	}

	@Override
	public String getGameName() {
		return AssetInfo.TYPE;
	}
}
