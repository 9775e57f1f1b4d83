/*
 * Game type bound to BFamily2World and BFamily2Asset, reached through one lazily created shared
 * instance.
 */
package com.obmebex.ai.obteno.game.b.family2;

import com.obmebex.ai.obteno.game.base.BaseFamilyGameGame;

public class BFamily2Game extends BaseFamilyGameGame<BFamily2World, BFamily2Asset> {

	private static BFamily2Game instance;

	public static BFamily2Game getInstance() {
		// The first call builds the instance, and later calls return that same object.
		if(instance == null) {
			instance = new BFamily2Game();
		}

		return instance;
	}

	/**
	 * 返回资源包名
	 */
	@Override
	public String getGameName() {
		return AssetInfo.TYPE;
	}
}
