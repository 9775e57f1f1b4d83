/*
 * Entry point for scene00f, kept as one lazily created instance and named by AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.i.scene00f;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

/**
 * 游戏入口
 *
 */
public class IScene00fGame extends BaseSceneGame<IScene00fWorld, IScene00fAsset> {

    private static IScene00fGame instance;
    public static IScene00fGame getInstance() {
        // The first call creates the instance; later calls return it.
        if (instance == null) {
            instance = new IScene00fGame();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
