/*
 * Entry point for scene 00c, reached through one lazily created instance; it pairs EScene00cWorld
 * with EScene00cAsset and reports AssetInfo.TYPE as its asset type.
 */
package com.obmebex.ai.obteno.game.e.scene00c;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class EScene00cGame extends BaseSceneGame<EScene00cWorld, EScene00cAsset> {

    // *****************************************************************************************************************
    // 构造函数与初始化

    private static EScene00cGame instance;

    /**
     * The first call creates the instance, and every later call returns that same object.
     */
    public static EScene00cGame getInstance() {
        if (instance == null) {
            instance = new EScene00cGame();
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
