/*
 * Keeps one lazily created game instance for the O island, whose asset type is read from
 * AssetInfo.TYPE on every call.
 */
package com.obmebex.ai.obteno.game.o.island;

import com.obmebex.ai.obteno.game.base.BaseIslandGame;

public class OIslandGame extends BaseIslandGame<OIslandWorld, OIslandAsset> {

    private static OIslandGame instance;

    public static OIslandGame getInstance() {
        if (instance == null) {
            instance = new OIslandGame();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
