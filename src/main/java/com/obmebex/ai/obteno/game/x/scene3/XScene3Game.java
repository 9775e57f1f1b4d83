/*
 * Entry class for scene 3, tying XScene3World and XScene3Asset together and reporting
 * AssetInfo.TYPE as the game name.
 */
package com.obmebex.ai.obteno.game.x.scene3;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

/**
 * 游戏的主类
 */
public class XScene3Game extends BaseSceneGame<XScene3World, XScene3Asset> {

    // 游戏的单例，可以通过调用 XScene3Game.getInstance() 来获取游戏实例。
    private static XScene3Game instance;

    /**
     * 通过这个函数来获取唯一的游戏实例
     * @return 游戏主类实例
     */
    public static XScene3Game getInstance() {
        // Created lazily on the first call; every later call returns that same object.
        if (instance == null) {
            instance = new XScene3Game();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
