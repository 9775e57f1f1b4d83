/*
 * Singleton entry point for scene 35, created lazily, that ties the game to the AssetInfo.TYPE
 * asset set.
 */
package com.obmebex.ai.obteno.game.c.scene35;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

/**
 * 游戏入口
 */
public class CScene35Game extends BaseSceneGame<CScene35World, CScene35Asset> {

    private static CScene35Game instance;

    public static CScene35Game getInstance() {
        // Creates the instance only on the first call; later calls return that same object.
        if (instance == null) {
            instance = new CScene35Game();
        }

        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
