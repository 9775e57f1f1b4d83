/*
 * Lazily created single MScene3Game pairing MScene3World with MScene3Asset and naming the scene-3
 * asset table.
 */
package com.obmebex.ai.obteno.game.m.scene3;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class MScene3Game extends BaseSceneGame<MScene3World, MScene3Asset> {

	/**
	 * The first call builds the instance; later calls return that same object.
	 */
	public static MScene3Game getInstance() {
		if (instance == null) {
			instance = new MScene3Game();
		}
		return instance;
	}

	private static MScene3Game instance;

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}

}
