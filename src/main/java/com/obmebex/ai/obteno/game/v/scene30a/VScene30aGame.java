/*
 * Provides one shared scene game object, built lazily on first request, whose asset type comes
 * from AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.v.scene30a;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class VScene30aGame extends BaseSceneGame <VScene30aWorld, VScene30aAsset> {

    private static VScene30aGame instance;

    public static VScene30aGame getInstance() {
        // Only the first call constructs the game; later calls return that same object.
        if (instance == null) {
            instance = new VScene30aGame();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
