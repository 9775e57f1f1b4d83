/*
 * Supplies one lazily created scene game for x.scene00b, typed with its world and asset classes
 * and named by AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.x.scene00b;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

/**
 * 游戏类
 */
public class XScene00bGame extends BaseSceneGame<XScene00bWorld, XScene00bAsset> {

    // 单例模式
    private static XScene00bGame instance;

    public static XScene00bGame getInstance() {
        // The first call creates the game and later calls return that same object.
        if (instance == null) {
            instance = new XScene00bGame();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
