/*
 * Game entry for scene 4 that binds NScene4World and NScene4Asset as its type parameters, hands
 * out one shared instance and names its asset set.
 */
package com.obmebex.ai.obteno.game.n.scene4;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

/**
 * 游戏设置
 */
public class NScene4Game extends BaseSceneGame<NScene4World, NScene4Asset> {
    private static NScene4Game instance;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static NScene4Game getInstance() {
        if (instance == null) {
            instance = new NScene4Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
