/*
 * Holds one lazily created scene38 game, made on the first call and returned from then on, and
 * named "w.scene38" through AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.w.scene38;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class WScene38Game extends BaseSceneGame<WScene38World, WScene38Asset> {

	private static WScene38Game instance;

	public static WScene38Game getInstance() {
		if (instance == null) {
			instance = new WScene38Game();
		}
		return instance;
	}

	@Override
	public String getGameName() {
		return AssetInfo.TYPE;
	}

}
