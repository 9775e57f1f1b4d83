/*
 * Entry point for scene 8: a lazily created single instance that ties RScene8World and
 * RScene8Asset together and reports AssetInfo.TYPE as its asset type.
 */
package com.obmebex.ai.obteno.game.r.scene8;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

/**
 * 游戏入口
 */
public class RScene8Game extends BaseSceneGame<RScene8World, RScene8Asset> {

    private static RScene8Game instance;

    /**
     * The first call builds the game, and each later call returns that same object.
     */
    public static RScene8Game getInstance() {
        if (instance == null) {
            instance = new RScene8Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
