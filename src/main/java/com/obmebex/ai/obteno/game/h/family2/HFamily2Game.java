/*
 * Game controller typed to HFamily2World and HFamily2Asset, kept as one lazily built instance
 * whose game name is AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.h.family2;

import com.obmebex.ai.obteno.game.base.BaseFamilyGameGame;

/**
 * 游戏中控
 */
public class HFamily2Game extends BaseFamilyGameGame<HFamily2World, HFamily2Asset> {

    private static HFamily2Game instance = null;

    /**
     * The first call constructs the instance, and later calls return that same object.
     */
    public static HFamily2Game getInstance() {
        if (instance == null) {
            instance = new HFamily2Game();
        }

        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }

}
