/*
 * Game entry for the family game. It is reached through a shared instance created on first
 * request, and it reports the asset type named in AssetInfo.
 */
package com.obmebex.ai.obteno.game.k.family;

import com.obmebex.ai.obteno.game.base.BaseFamilyGameGame;

public class KFamilyGame extends BaseFamilyGameGame<KFamilyWorld, KFamilyAsset> {

	private static KFamilyGame instance;

	public static KFamilyGame getInstance() {
		if (instance == null) {
			instance = new KFamilyGame();
		}
		return instance;
	}

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}
}
