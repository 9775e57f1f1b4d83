/*
 * Single lazily created game object for scene27b, typed to its world and asset classes and named
 * by AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.i.scene27b;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class IScene27bGame extends BaseSceneGame<IScene27bWorld, IScene27bAsset> {

	private static IScene27bGame instance;

	public static IScene27bGame getInstance() {
		if (instance == null) {
			instance = new IScene27bGame();
		}
		return instance;
	}

	@Override
	public String getGameName() {
		return AssetInfo.TYPE;
	}
}
