/*
 * Supplies one lazily created scene game, typed with this scene's world and asset classes and
 * named by AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.x.scene00a;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

/**
 * 游戏类
 */
public class XScene00aGame extends BaseSceneGame<XScene00aWorld, XScene00aAsset> {

    // 单例模式
    private static XScene00aGame instance;
    public static XScene00aGame getInstance() {
        // The first call creates the game and later calls return that same object.
        if (instance == null) {
            instance = new XScene00aGame();
        }
        return instance;
    }

    @Override
    public String getGameName() { return AssetInfo.TYPE; }
}
