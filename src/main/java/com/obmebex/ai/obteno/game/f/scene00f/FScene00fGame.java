/*
 * Singleton game for this scene, whose name comes from AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.f.scene00f;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class FScene00fGame extends BaseSceneGame<FScene00fWorld, FScene00fAsset> {

    private static FScene00fGame instance;

    /**
     * Builds the instance on the first call and returns that same object on every later call.
     */
    public static FScene00fGame getInstance() {
        if (instance == null) {
            instance = new FScene00fGame();
        }

        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
