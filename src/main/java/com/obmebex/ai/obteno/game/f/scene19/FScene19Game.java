/*
 * Game entry point for the scene, kept as one lazily created instance whose name is the asset type
 * key.
 */
package com.obmebex.ai.obteno.game.f.scene19;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class FScene19Game extends BaseSceneGame<FScene19World, FScene19Asset> {

    private static FScene19Game instance;

    /**
     * Creates the instance on the first call and returns that same object afterwards.
     */
    public static FScene19Game getInstance() {
        if (instance == null) {
            instance = new FScene19Game();
        }
        return instance;
    }

    /**
     * 获取游戏名
     */
    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
