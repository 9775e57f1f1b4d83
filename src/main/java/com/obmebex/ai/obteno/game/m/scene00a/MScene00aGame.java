/*
 * Game entry for scene m.scene00a that binds its world and asset types and reports AssetInfo.TYPE
 * as its asset set.
 */
package com.obmebex.ai.obteno.game.m.scene00a;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class MScene00aGame extends BaseSceneGame<MScene00aWorld, MScene00aAsset> {

    private static MScene00aGame instance;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static MScene00aGame getInstance() {
        if (instance == null) {
            instance = new MScene00aGame();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
