/*
 * Provides one shared scene 17 game that pairs NScene17World with NScene17Asset and reports
 * AssetInfo.TYPE as the asset group to load.
 */
package com.obmebex.ai.obteno.game.n.scene17;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class NScene17Game extends BaseSceneGame<NScene17World, NScene17Asset> {

    private static NScene17Game instance;

    public static NScene17Game getInstance() {
        if (instance == null) {
            instance = new NScene17Game();
        }

        return instance;
    }

	@Override
    public String getAssetType() {
		return AssetInfo.TYPE;
	}
}
