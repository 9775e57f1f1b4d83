/*
 * Binds the family world and asset types to the shared family game base and gives it the
 * "e.family" asset type.
 */
package com.obmebex.ai.obteno.game.e.family;

import com.obmebex.ai.obteno.game.base.BaseFamilyGameGame;

public class EFamilyGame extends BaseFamilyGameGame<EFamilyWorld, EFamilyAsset> {

	private static EFamilyGame instance;

	public static EFamilyGame getInstance() {
		if (instance == null) {
			instance = new EFamilyGame();
		}

		return instance;
	}

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}
}
