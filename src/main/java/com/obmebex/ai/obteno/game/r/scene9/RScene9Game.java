/*
 * Entry point for scene 9: a lazily created single instance that ties RScene9World and
 * RScene9Asset together and reports AssetInfo.TYPE as its asset type.
 */
package com.obmebex.ai.obteno.game.r.scene9;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

/**
 * 游戏入口
 */
public class RScene9Game extends BaseSceneGame<RScene9World, RScene9Asset> {

    private static RScene9Game instance;

    /**
     * The first call builds the game, and each later call returns that same object.
     */
    public static RScene9Game getInstance() {
        if (instance == null) {
            instance = new RScene9Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
