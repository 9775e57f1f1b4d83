/*
 * Scene 17 game, binding ZScene17World and ZScene17Asset to BaseSceneGame and reporting
 * AssetInfo.TYPE as its asset type.
 */
package com.obmebex.ai.obteno.game.z.scene17;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class ZScene17Game extends BaseSceneGame<ZScene17World, ZScene17Asset> {

	private static ZScene17Game instance;

	/**
	 * Creates the instance on the first call and returns that same one afterwards.
	 */
	public static ZScene17Game getInstance() {
        if (instance == null) {
            instance = new ZScene17Game();
        }
        return instance;
    }

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}
}
