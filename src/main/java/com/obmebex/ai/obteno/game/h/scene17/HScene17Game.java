/*
 * Scene 17 game class, shared through a lazily created single instance, that reports its asset key
 * from AssetInfo.
 */
package com.obmebex.ai.obteno.game.h.scene17;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

/**
 * 第十七场景游戏主类
 */
public class HScene17Game extends BaseSceneGame<HScene17World, HScene17Asset> {

    private static HScene17Game instance;

    /**
     * The first call constructs the instance, and later calls return that same object.
     */
    public static HScene17Game getInstance() {
        if (instance == null) {
            instance = new HScene17Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        // This key is the TYPE field defined in this package's AssetInfo.
        return AssetInfo.TYPE;
    }
}
