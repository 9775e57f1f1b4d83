/*
 * Entry point for scene 30, created lazily as a single instance, that pairs YScene30World with
 * YScene30Asset and reports AssetInfo.TYPE as its name.
 */
package com.obmebex.ai.obteno.game.y.scene30;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

/**
 * 插图2d入口
 */

public class YScene30Game extends BaseSceneGame<YScene30World, YScene30Asset> {
    private static YScene30Game instance;

    /**
     * Builds the instance on the first call and returns that same object on every later call.
     */
    public static YScene30Game getInstance() {
        if (instance == null) {
            instance = new YScene30Game();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
