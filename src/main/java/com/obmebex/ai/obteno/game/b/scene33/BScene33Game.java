/*
 * getInstance creates one instance on its first call and returns that same object afterwards; the
 * game name comes from AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.b.scene33;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class BScene33Game extends BaseSceneGame<BScene33World, BScene33Asset> {

	private static BScene33Game instance;

	public static BScene33Game getInstance() {
		if (instance == null) {
			instance = new BScene33Game();
		}

		return instance;
	}

	@Override
	public String getGameName() {
		return AssetInfo.TYPE;
	}

}
