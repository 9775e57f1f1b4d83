/*
 * Lazily created single MScene29Game that ties MScene29World to MScene29Asset and names the
 * scene-29 asset table.
 */
package com.obmebex.ai.obteno.game.m.scene29;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class MScene29Game extends BaseSceneGame<MScene29World, MScene29Asset> {

	/**
	 * Creates the instance on the first call and returns that same object afterwards.
	 */
	public static MScene29Game getInstance() {
		if (instance == null) {
			instance = new MScene29Game();
		}
		return instance;
	}

	private static MScene29Game instance;

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}

}
