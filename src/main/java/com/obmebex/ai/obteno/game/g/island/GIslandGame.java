/*
 * Game entry for the g.island module, typed to GIslandWorld and GIslandAsset, reached through one
 * shared instance and reporting AssetInfo.TYPE as its asset type.
 */
package com.obmebex.ai.obteno.game.g.island;

import com.obmebex.ai.obteno.game.base.BaseIslandGame;

public class GIslandGame extends BaseIslandGame<GIslandWorld, GIslandAsset> {

    private static GIslandGame instance;

    public static GIslandGame getInstance() {
        // The instance is created on the first call and reused afterwards.
        if (instance == null) {
            instance = new GIslandGame();
        }

        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
