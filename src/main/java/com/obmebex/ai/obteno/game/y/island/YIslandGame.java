/*
 * Creates one shared YIslandGame the first time getInstance is called, returns that same object
 * afterwards, and reports AssetInfo.TYPE as its game name.
 */
package com.obmebex.ai.obteno.game.y.island;

import com.obmebex.ai.obteno.game.base.BaseIslandGame;

public class YIslandGame extends BaseIslandGame<YIslandWorld, YIslandAsset> {


    private static YIslandGame instance;

    public static YIslandGame getInstance() {
        if (instance == null) {
            instance = new YIslandGame();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
