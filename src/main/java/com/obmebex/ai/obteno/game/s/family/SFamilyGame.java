/*
 * Binds the family world and asset types to its base game, keeps one shared instance, and reports
 * AssetInfo.TYPE as its key.
 */
package com.obmebex.ai.obteno.game.s.family;

import com.obmebex.ai.obteno.game.base.BaseFamilyGameGame;

public class SFamilyGame extends BaseFamilyGameGame<SFamilyWorld, SFamilyAsset> {

	private static SFamilyGame instance;

	public static SFamilyGame getInstance() {
		if (instance == null) {
			instance = new SFamilyGame();
		}
		return instance;
	}

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}
}
