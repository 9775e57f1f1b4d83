/*
 * Entry point for scene 00b, reached through one lazily created instance; it pairs EScene00bWorld
 * with EScene00bAsset and reports AssetInfo.TYPE as its asset type.
 */
package com.obmebex.ai.obteno.game.e.scene00b;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class EScene00bGame extends BaseSceneGame<EScene00bWorld, EScene00bAsset> {

    // *****************************************************************************************************************
    // 构造函数与初始化

    private static EScene00bGame instance;

    /**
     * The first call creates the instance, and every later call returns that same object.
     */
    public static EScene00bGame getInstance() {
        if (instance == null) {
            instance = new EScene00bGame();
            // 小贴士：这样的写法叫“单例模式”
        }
        return instance;
    }

    // *****************************************************************************************************************

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
