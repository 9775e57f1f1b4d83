/*
 * Game entry for scene 38 that binds NScene38World and NScene38Asset as its type parameters, hands
 * out one shared instance and names its asset set.
 */
package com.obmebex.ai.obteno.game.n.scene38;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

/**
 * 游戏设置
 */
public class NScene38Game extends BaseSceneGame<NScene38World, NScene38Asset> {
    private static NScene38Game instance;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static NScene38Game getInstance() {
        if (instance == null) {
            instance = new NScene38Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
