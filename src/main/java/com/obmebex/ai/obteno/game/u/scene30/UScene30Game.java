/*
 * Runs scene 30 as one shared game whose asset type is the scene 30 asset table.
 */
package com.obmebex.ai.obteno.game.u.scene30;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class UScene30Game extends BaseSceneGame<UScene30World, UScene30Asset> {

    private static UScene30Game instance;

    /**
     * Builds the instance on the first call and returns that same object on every later call.
     */
    public static UScene30Game getInstance() {
        if (instance == null) {
            instance = new UScene30Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
