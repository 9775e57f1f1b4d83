/*
 * Scene 18 game, bound to its world and asset types and named by AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.x.scene18;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class XScene18Game extends BaseSceneGame<XScene18World, XScene18Asset> {
	private static XScene18Game instance;

	/**
	 * Creates the instance on the first call; each later call returns that same object.
	 */
	public static XScene18Game getInstance() {
		if (instance == null) {
			instance = new XScene18Game();
		}
		return instance;
	}

	@Override
	public String getGameName() {
		return AssetInfo.TYPE;
	}
}
