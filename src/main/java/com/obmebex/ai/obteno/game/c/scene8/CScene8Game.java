/*
 * Binds this scene's world and asset types together and reports AssetInfo.TYPE as its asset type.
 */
package com.obmebex.ai.obteno.game.c.scene8;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class CScene8Game extends BaseSceneGame<CScene8World, CScene8Asset> {

    private static CScene8Game instance;

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}

	/**
	 * Creates the instance on the first call and returns that same object on every later call.
	 */
	public static CScene8Game getInstance() {
		if (instance == null) {
            instance = new CScene8Game();
        }
        return instance;
	}
}
