/*
 * Creates one shared game object the first time getInstance is called and returns that same object
 * on later calls. Reports AssetInfo.TYPE as its asset type.
 */
package com.obmebex.ai.obteno.game.l.family2;

import com.obmebex.ai.obteno.game.base.BaseFamilyGameGame;

public class LFamily2Game extends BaseFamilyGameGame<LFamily2World, LFamily2Asset> {

	private static LFamily2Game instance;

	public static LFamily2Game getInstance () {
		if (instance == null) {
			instance = new LFamily2Game();
		}
		return instance;
	}

	@Override
	public String getAssetType () {
		return AssetInfo.TYPE;
	}

}
