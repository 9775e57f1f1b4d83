/*
 * Keeps one game instance, created on the first getInstance call, and reports AssetInfo.TYPE as
 * its game name.
 */
package com.obmebex.ai.obteno.game.p.family2;

import com.obmebex.ai.obteno.game.base.BaseFamilyGameGame;

public class PFamily2Game extends BaseFamilyGameGame<PFamily2World, PFamily2Asset> {

	private static PFamily2Game instance;

	public static PFamily2Game getInstance() {
		if (instance == null) {
			instance = new PFamily2Game();
		}
		return instance;
	}

	@Override
	public String getGameName() {
		return AssetInfo.TYPE;
	}

}
