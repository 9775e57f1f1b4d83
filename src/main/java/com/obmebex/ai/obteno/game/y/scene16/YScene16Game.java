/*
 * Provides the level's game object as a lazily created singleton whose asset type is
 * AssetInfo.TYPE. World and asset types are fixed by the generic parameters.
 */
package com.obmebex.ai.obteno.game.y.scene16;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

/**
 * 描述：切豆腐游戏入口。
 */
public class YScene16Game extends BaseSceneGame<YScene16World, YScene16Asset> {

    private static YScene16Game instance;

    public static YScene16Game getInstance() {
        if (instance == null) instance = new YScene16Game();
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
