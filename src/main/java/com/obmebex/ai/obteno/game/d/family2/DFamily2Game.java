/*
 * Game class for d.family2, reached through one lazily built instance, which names AssetInfo.TYPE
 * as its asset type.
 */
package com.obmebex.ai.obteno.game.d.family2;

import com.obmebex.ai.obteno.game.base.BaseFamilyGameGame;

public class DFamily2Game extends BaseFamilyGameGame<DFamily2World, DFamily2Asset> {

	private static DFamily2Game instance;
	
	public static DFamily2Game getInstance() {
		// Only the first call builds the instance; later calls return that same object.
		if (instance == null) {
			instance = new DFamily2Game();
		}
		
		return instance;
	}

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}
}
