/*
 * Binds the base island game to HIslandWorld and HIslandAsset, hands out one lazily created shared
 * instance, and reports AssetInfo.TYPE as its name.
 */
package com.obmebex.ai.obteno.game.h.island;

import com.obmebex.ai.obteno.game.base.BaseIslandGame;

/**
 * 程序入口
 * 
 */
public class HIslandGame extends BaseIslandGame<HIslandWorld, HIslandAsset> {

    private static HIslandGame instance;

    public static HIslandGame getInstance() {
        if (null == instance) {
            instance = new HIslandGame();
        }

        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }

}
