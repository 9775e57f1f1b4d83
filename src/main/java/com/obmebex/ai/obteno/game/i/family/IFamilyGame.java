/*
 * Lazily creates one shared family game object whose name is AssetInfo.TYPE, "i.family", which
 * links it to this package's asset entries.
 */
package com.obmebex.ai.obteno.game.i.family;

import com.obmebex.ai.obteno.game.base.BaseFamilyGameGame;

public class IFamilyGame extends BaseFamilyGameGame<IFamilyWorld, IFamilyAsset> {

	private static IFamilyGame instance = null;

	public static IFamilyGame getInstance() {
		if (instance == null) {
			instance = new IFamilyGame();
		}

		return instance;
	}
	
	@Override
	public String getGameName() {
		return AssetInfo.TYPE;
	}
}
