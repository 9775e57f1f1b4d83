/*
 * Keeps one scene31 game, typed by DScene31World and DScene31Asset, and reports the scene31 asset
 * key.
 */
package com.obmebex.ai.obteno.game.d.scene31;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class DScene31Game extends BaseSceneGame<DScene31World, DScene31Asset> {

    private static DScene31Game instance;

    /**
     * The instance is created on the first call, and later calls return that same object.
     */
    public static DScene31Game getInstance() {
        if (instance == null) {
            instance = new DScene31Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
