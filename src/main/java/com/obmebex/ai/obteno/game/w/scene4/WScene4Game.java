/*
 * Keeps one shared game instance, created on the first getInstance call and reused afterwards, and
 * names the game with the AssetInfo type key.
 */
package com.obmebex.ai.obteno.game.w.scene4;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class WScene4Game extends BaseSceneGame<WScene4World, WScene4Asset> {

	private static WScene4Game instance;

	public static WScene4Game getInstance() {
		if (instance == null) {
			instance = new WScene4Game();
		}
		return instance;
	}

	@Override
	public String getGameName() {
		return AssetInfo.TYPE;
	}
}
