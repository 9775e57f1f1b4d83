/*
 * Binds FScene00dWorld and FScene00dAsset through BaseSceneGame and names the scene's asset set.
 */
package com.obmebex.ai.obteno.game.f.scene00d;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class FScene00dGame extends BaseSceneGame<FScene00dWorld, FScene00dAsset> {

    private static FScene00dGame instance;

    /**
     * Creates the shared instance on the first call and returns that same one on every later call.
     */
    public static FScene00dGame getInstance() {
        if (instance == null) {
            instance = new FScene00dGame();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
