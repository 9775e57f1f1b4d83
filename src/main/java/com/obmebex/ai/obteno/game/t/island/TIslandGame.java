/*
 * Keeps one lazily created TIslandGame and reports AssetInfo.TYPE as its asset type.
 */
package com.obmebex.ai.obteno.game.t.island;

import com.obmebex.ai.obteno.game.base.BaseIslandGame;

public class TIslandGame extends BaseIslandGame<TIslandWorld, TIslandAsset> {

    /**
     * Stays null until getInstance first runs; later calls return this same object.
     */
    private static TIslandGame instance;

    public static TIslandGame getInstance() {
        if (instance == null) {
            instance = new TIslandGame();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
