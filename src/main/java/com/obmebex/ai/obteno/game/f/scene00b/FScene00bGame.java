/*
 * Binds FScene00bWorld and FScene00bAsset through BaseSceneGame and names the scene's asset set.
 */
package com.obmebex.ai.obteno.game.f.scene00b;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class FScene00bGame extends BaseSceneGame<FScene00bWorld, FScene00bAsset> {

    private static FScene00bGame instance;

    /**
     * Creates the shared instance on the first call and returns that same one on every later call.
     */
    public static FScene00bGame getInstance() {
        if (instance == null) {
            instance = new FScene00bGame();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
