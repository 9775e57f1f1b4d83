/*
 * Entry point for scene 00a, reached through one lazily created instance; it pairs EScene00aWorld
 * with EScene00aAsset and reports AssetInfo.TYPE as its asset type.
 */
package com.obmebex.ai.obteno.game.e.scene00a;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class EScene00aGame extends BaseSceneGame<EScene00aWorld, EScene00aAsset> {

    // *****************************************************************************************************************
    // 构造函数与初始化

    private static EScene00aGame instance;

    /**
     * The first call creates the instance, and every later call returns that same object.
     */
    public static EScene00aGame getInstance() { //伴随着类的触发(调用方法)会完成自己的instance
        if (instance == null) {
            instance = new EScene00aGame();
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
