/*
 * Game entry for scene 00b that pairs VScene00bWorld with VScene00bAsset and names its asset table
 * through getAssetType.
 */
package com.obmebex.ai.obteno.game.v.scene00b;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class VScene00bGame extends BaseSceneGame<VScene00bWorld, VScene00bAsset> {

    private static VScene00bGame instance;

    /**
     * Creates the instance on the first call and returns that same object on each later call.
     */
    public static VScene00bGame getInstance() {
        if (instance == null) {
            instance = new VScene00bGame();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
