/*
 * Keeps one lazily created MFamily2Game, made on the first getInstance call, and reports
 * AssetInfo.TYPE as its game name.
 */
package com.obmebex.ai.obteno.game.m.family2;

import com.obmebex.ai.obteno.game.base.BaseFamilyGameGame;

public class MFamily2Game extends BaseFamilyGameGame<MFamily2World, MFamily2Asset> {

	private static MFamily2Game instance;

	public static MFamily2Game getInstance () {
		if (instance == null) {
			instance = new MFamily2Game();
		}
		return instance;
	}

	@Override
	public String getGameName () {
		return AssetInfo.TYPE;
	}

}
