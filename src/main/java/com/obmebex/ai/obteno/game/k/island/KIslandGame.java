/*
 * Singleton K island game, created on the first getInstance call and reused on every later one.
 * Its asset type is read from AssetInfo.TYPE on each call.
 */
package com.obmebex.ai.obteno.game.k.island;

import com.obmebex.ai.obteno.game.base.BaseIslandGame;

public class KIslandGame extends BaseIslandGame<KIslandWorld, KIslandAsset> {

    private static KIslandGame instance;

    public static KIslandGame getInstance() {
        if (instance == null) {
            instance = new KIslandGame();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
