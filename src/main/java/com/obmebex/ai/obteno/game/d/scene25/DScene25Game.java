/*
 * Lazily creates one shared scene 25 game and returns AssetInfo.TYPE from getGameName.
 */
package com.obmebex.ai.obteno.game.d.scene25;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class DScene25Game extends BaseSceneGame<DScene25World, DScene25Asset> {
	private static DScene25Game instance;

	public static DScene25Game getInstance() {
		if (instance == null) {
			// The game is created only on the first call, and later calls reuse it.
			instance = new DScene25Game();
		}
		return instance;
	}

	@Override
	public String getGameName() {
		return AssetInfo.TYPE;
	}
}
