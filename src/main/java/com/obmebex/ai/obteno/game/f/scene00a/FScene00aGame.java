/*
 * Binds FScene00aWorld and FScene00aAsset through BaseSceneGame and names the scene's asset set.
 */
package com.obmebex.ai.obteno.game.f.scene00a;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class FScene00aGame extends BaseSceneGame<FScene00aWorld, FScene00aAsset> {

    private static FScene00aGame instance;

    /**
     * Creates the shared instance on the first call and returns that same one on every later call.
     */
    public static FScene00aGame getInstance() {
        if (instance == null) {
            instance = new FScene00aGame();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
