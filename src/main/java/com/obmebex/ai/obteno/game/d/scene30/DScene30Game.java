/*
 * Keeps one scene30 game, typed by DScene30World and DScene30Asset, and reports the scene30 asset
 * key.
 */
package com.obmebex.ai.obteno.game.d.scene30;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class DScene30Game extends BaseSceneGame<DScene30World, DScene30Asset> {

    private static DScene30Game instance;

    /**
     * The instance is created on the first call, and later calls return that same object.
     */
    public static DScene30Game getInstance() {
        if (instance == null) {
            instance = new DScene30Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
