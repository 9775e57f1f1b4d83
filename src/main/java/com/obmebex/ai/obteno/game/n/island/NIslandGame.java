/*
 * Holds one lazily created island game typed to NIslandWorld and NIslandAsset, reporting
 * AssetInfo.TYPE as its asset type.
 */
package com.obmebex.ai.obteno.game.n.island;

import com.obmebex.ai.obteno.game.base.BaseIslandGame;

/**
 * 岛屿主游戏入口
 */
public class NIslandGame extends BaseIslandGame<NIslandWorld, NIslandAsset> {
    private static NIslandGame instance;

    /**
     * 返回静态实例
     */
    public static NIslandGame getInstance() {
        // The first call creates the instance; later calls return that same object.
        if (instance == null) {
            instance = new NIslandGame();
        }
        return instance;
    }

    /**
     * 主资源配置类型
     */
    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
