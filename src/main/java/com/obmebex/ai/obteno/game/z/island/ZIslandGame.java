/*
 * Holds a single lazily created Z island game and reports the "z.island" asset type from
 * AssetInfo.
 */
package com.obmebex.ai.obteno.game.z.island;

import com.obmebex.ai.obteno.game.base.BaseIslandGame;

public class ZIslandGame extends BaseIslandGame<ZIslandWorld, ZIslandAsset> {

    private static ZIslandGame instance;

    /**
     * Creates the game on the first call and returns that same object on later calls.
     */
    public static ZIslandGame getInstance() {
        if (instance == null) {
            instance = new ZIslandGame();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
