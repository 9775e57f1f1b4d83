/*
 * Game entry for scene 22f that binds its world and asset types and reports AssetInfo.TYPE as its
 * asset key.
 */
package com.obmebex.ai.obteno.game.k.scene22f;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class KScene22fGame extends BaseSceneGame<KScene22fWorld, KScene22fAsset> {

    private static KScene22fGame instance;

    /**
     * Creates the shared instance on the first call and returns that same object on every later
     * call.
     */
    public static KScene22fGame getInstance() {
        if (instance == null) {
            instance = new KScene22fGame();
        }
        return instance;
    }


    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
