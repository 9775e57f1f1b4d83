/*
 * Lazily creates one shared game instance on the first getInstance call and returns it afterwards,
 * and ties the game to AssetInfo's asset set.
 */
package com.obmebex.ai.obteno.game.v.scene12;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class VScene12Game extends BaseSceneGame<VScene12World, VScene12Asset> {

	private static VScene12Game instance;

	public static VScene12Game getInstance() {
		if (instance == null) {
			instance = new VScene12Game();
		}

		return instance;
	}

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}
}
