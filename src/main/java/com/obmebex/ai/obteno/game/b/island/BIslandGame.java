/*
 * Island game class that reports AssetInfo.TYPE as its game name.
 */
package com.obmebex.ai.obteno.game.b.island;

import com.obmebex.ai.obteno.game.base.BaseIslandGame;

public class BIslandGame extends BaseIslandGame<BIslandWorld, BIslandAsset> {

    private static BIslandGame instance;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static BIslandGame getInstance() {
        if (instance == null) {
            instance = new BIslandGame();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }

}
