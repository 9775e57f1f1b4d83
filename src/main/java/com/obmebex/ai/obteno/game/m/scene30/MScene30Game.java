/*
 * Lazily creates one shared scene 30 game and links it to the "m.scene30" asset list.
 */
package com.obmebex.ai.obteno.game.m.scene30;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class MScene30Game extends BaseSceneGame<MScene30World, MScene30Asset> {

	private static MScene30Game instance;

	public static MScene30Game getInstance() {
		if (instance == null) {
			instance = new MScene30Game();
		}

		return instance;
	}

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}

}
