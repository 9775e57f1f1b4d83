/*
 * Entry point for scene 24, typed to its world and asset classes.
 */
package com.obmebex.ai.obteno.game.g.scene24;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

/**
 * 游戏主入口
 */
public class GScene24Game extends BaseSceneGame<GScene24World, GScene24Asset> {

    private static GScene24Game instance;

    /**
     * The first call creates the game, and every later call returns that same instance.
     */
    public static GScene24Game getInstance() {
        if (instance == null) {
            instance = new GScene24Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        // Resolves to g.scene24, the key held by this package's AssetInfo.
        return AssetInfo.TYPE;
    }

}
