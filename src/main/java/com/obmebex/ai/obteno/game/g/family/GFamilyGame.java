/*
 * Game class created lazily on the first getInstance() call, typed with GFamilyWorld and
 * GFamilyAsset, and reporting AssetInfo.TYPE as its asset type.
 */
package com.obmebex.ai.obteno.game.g.family;

import com.obmebex.ai.obteno.game.base.BaseFamilyGameGame;

public class GFamilyGame extends BaseFamilyGameGame<GFamilyWorld, GFamilyAsset> {

	private static GFamilyGame instance;

	public static GFamilyGame getInstance() {
		if (instance == null) {
			instance = new GFamilyGame();
		}
		return instance;
	}

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}

}
