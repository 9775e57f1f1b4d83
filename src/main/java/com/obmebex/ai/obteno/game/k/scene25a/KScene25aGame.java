/*
 * Entry point for the scene: it hands out one lazily built shared game instance and reports
 * AssetInfo.TYPE as its asset type.
 */
package com.obmebex.ai.obteno.game.k.scene25a;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class KScene25aGame extends BaseSceneGame<KScene25aWorld, KScene25aAsset> {

    private static KScene25aGame instance;

    /**
     * The first call creates the instance, and every later call returns that same object.
     */
    public static KScene25aGame getInstance() {
        if (instance == null) {
            instance = new KScene25aGame();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return com.obmebex.ai.obteno.game.k.scene25a.AssetInfo.TYPE;
    }
}
