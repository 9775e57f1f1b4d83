/*
 * Entry point for scene 25, typed to its world and asset classes.
 */
package com.obmebex.ai.obteno.game.g.scene25;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

/**
 * 游戏主入口
 */
public class GScene25Game extends BaseSceneGame<GScene25World, GScene25Asset> {

    private static GScene25Game instance;

    /**
     * The first call creates the game, and every later call returns that same instance.
     */
    public static GScene25Game getInstance() {
        if (instance == null) {
            instance = new GScene25Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        // Resolves to g.scene25, the key held by this package's AssetInfo.
        return AssetInfo.TYPE;
    }

}
