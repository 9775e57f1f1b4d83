/*
 * Scene game bound to BScene6aWorld and BScene6aAsset, which reports AssetInfo.TYPE as its game
 * name.
 */
package com.obmebex.ai.obteno.game.b.scene6a;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class BScene6aGame extends BaseSceneGame<BScene6aWorld, BScene6aAsset> {

	private static BScene6aGame instance;

	public static BScene6aGame getInstance() {
		// The instance is created on the first call, and later calls return that same object.
		if (instance == null) {
			instance = new BScene6aGame();
		}
		return instance;
	}

	@Override
	public String getGameName() {
		return AssetInfo.TYPE;
	}
}
