/*
 * Holds one lazily created scene37 game, built on the first getInstance call and returned on every
 * later call. It reports its name from AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.w.scene37;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class WScene37Game extends BaseSceneGame<WScene37World, WScene37Asset> {

	private static WScene37Game instance;

	public static WScene37Game getInstance() {
		if (instance == null) {
			instance = new WScene37Game();
		}
		return instance;
	}

	@Override
	public String getGameName() {
		return AssetInfo.TYPE;
	}

}
