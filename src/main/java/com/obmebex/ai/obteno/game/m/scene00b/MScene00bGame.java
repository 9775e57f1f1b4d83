/*
 * Game entry for scene m.scene00b that binds its world and asset types and reports AssetInfo.TYPE
 * as its asset set.
 */
package com.obmebex.ai.obteno.game.m.scene00b;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class MScene00bGame extends BaseSceneGame<MScene00bWorld, MScene00bAsset> {

    private static MScene00bGame instance;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static MScene00bGame getInstance() {
        if (instance == null) {
            instance = new MScene00bGame();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
