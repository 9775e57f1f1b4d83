/*
 * Entry point for scene 6a, binding RScene6aWorld to RScene6aAsset and reporting AssetInfo.TYPE as
 * the asset table to load.
 */
package com.obmebex.ai.obteno.game.r.scene6a;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class RScene6aGame extends BaseSceneGame<RScene6aWorld, RScene6aAsset> {
    private static RScene6aGame instance;
    
    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static RScene6aGame getInstance() {
        if (instance == null) {
            instance = new RScene6aGame();
        }
        return instance;
    }
    
    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
