/*
 * Binds FScene1aWorld and FScene1aAsset to BaseSceneGame as a lazily created single instance.
 */
package com.obmebex.ai.obteno.game.f.scene1a;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class FScene1aGame extends BaseSceneGame<FScene1aWorld, FScene1aAsset> {
    private static FScene1aGame instance;

    /**
     * The first call creates the instance, and later calls return that same object.
     */
    public static FScene1aGame getInstance() {
        if(instance == null)
            instance = new FScene1aGame();
        return instance;
    }

    @Override
    public String getAssetType() {
        // This reads the current value of the mutable AssetInfo.TYPE on each call.
        return com.obmebex.ai.obteno.game.f.scene1a.AssetInfo.TYPE;
    }
}
