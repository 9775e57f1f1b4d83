/*
 * Single shared entry point for scene 7a that pairs KScene7aWorld with KScene7aAsset and reports
 * k.scene7a as its asset type.
 */
package com.obmebex.ai.obteno.game.k.scene7a;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class KScene7aGame extends BaseSceneGame<KScene7aWorld, KScene7aAsset> {

    private static KScene7aGame instance;

    /**
     * Creates the instance on the first call and returns that same object afterwards.
     */
    public static KScene7aGame getInstance() {
        if (instance == null) {
            instance = new KScene7aGame();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
