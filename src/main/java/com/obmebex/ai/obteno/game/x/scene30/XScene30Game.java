/*
 * Entry class for scene 30, tying XScene30World and XScene30Asset together and returning
 * AssetInfo.TYPE from getAssetType.
 */
package com.obmebex.ai.obteno.game.x.scene30;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

/**
 * 游戏的主类
 */
public class XScene30Game extends BaseSceneGame<XScene30World, XScene30Asset> {

    // 游戏的单例，可以通过调用 XScene30Game.getInstance() 来获取游戏实例。
    private static XScene30Game instance;

    /**
     * 通过这个函数来获取唯一的游戏实例
     * @return 游戏主类实例
     */
    public static XScene30Game getInstance() {
        // Created lazily on the first call; every later call returns that same object.
        if (instance == null) {
            instance = new XScene30Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
