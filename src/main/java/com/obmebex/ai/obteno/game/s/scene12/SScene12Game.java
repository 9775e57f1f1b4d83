/*
 * Gives scene 12's game as one shared object and ties it to the s.scene12 assets.
 */
package com.obmebex.ai.obteno.game.s.scene12;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class SScene12Game extends BaseSceneGame<SScene12World, SScene12Asset> {

	private static SScene12Game instance;

	/**
	 * The object is made on the first call and returned as is after.
	 */
	public static SScene12Game getInstance() {
		if (instance == null) {
			instance = new SScene12Game();
		}

		return instance;
	}

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}
}
