/*
 * Game entry point for this scene: a singleton, created on first use, that pairs BScene00dWorld
 * with BScene00dAsset and reports AssetInfo.TYPE as its name.
 */
package com.obmebex.ai.obteno.game.b.scene00d;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class BScene00dGame extends BaseSceneGame<BScene00dWorld, BScene00dAsset> {

    /**
     * 获取游戏单例对象
     */
    public static BScene00dGame getInstance() {
        if (instance == null) {
            instance = new BScene00dGame();
        }
        return instance;
    }

    private static BScene00dGame instance;

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }

}
