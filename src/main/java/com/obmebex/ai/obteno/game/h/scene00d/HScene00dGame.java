/*
 * Game entry for scene 00d, held as a lazily created single instance. It reports AssetInfo.TYPE as
 * its asset type.
 */
package com.obmebex.ai.obteno.game.h.scene00d;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

/**
 * 游戏主程
 */
public class HScene00dGame extends BaseSceneGame<HScene00dWorld, HScene00dAsset> {

    private static HScene00dGame instance;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static HScene00dGame getInstance() {
        if (instance == null) {
            instance = new HScene00dGame();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
