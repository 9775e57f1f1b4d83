/*
 * Lazily created single game instance that reports AssetInfo.TYPE as its asset type.
 */
package com.obmebex.ai.obteno.game.h.family;

import com.obmebex.ai.obteno.game.base.BaseFamilyGameGame;

public class HFamilyGame extends BaseFamilyGameGame<HFamilyWorld, HFamilyAsset> {

	private static HFamilyGame instance;
	/**
	 * The first call constructs the instance; later calls return that same object.
	 */
	public static HFamilyGame getInstance(){
		if (instance==null){
			instance = new HFamilyGame();
		}
		return instance;
	}
	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}

}
