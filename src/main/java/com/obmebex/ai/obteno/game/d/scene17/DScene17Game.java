/*
 * Supplies one shared scene 17 game, built on first request, whose asset type is AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.d.scene17;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class DScene17Game extends BaseSceneGame<DScene17World, DScene17Asset> {

    private static DScene17Game instance;

    /**
     * Every later call returns the object made by the first call.
     */
    public static DScene17Game getInstance() {
        if (instance == null) {
            instance = new DScene17Game();
        }

        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
