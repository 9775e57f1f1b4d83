/*
 * Singleton game for this scene; pairs ZScene44World with ZScene44Asset and reports AssetInfo.TYPE
 * as its asset type.
 */
package com.obmebex.ai.obteno.game.z.scene44;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class ZScene44Game extends BaseSceneGame<ZScene44World, ZScene44Asset> {

	// singleton
	private static ZScene44Game instance;

	public static ZScene44Game getInstance() {
		if (instance == null) {
			instance = new ZScene44Game();
		}
		return instance;
	}

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}

}
