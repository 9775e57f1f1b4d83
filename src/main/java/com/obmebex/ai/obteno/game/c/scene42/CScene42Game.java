/*
 * Game entry bound to CScene42World and CScene42Asset, reached through one lazily created shared
 * instance.
 */
package com.obmebex.ai.obteno.game.c.scene42;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

/**
 * 游戏入口
 *
 */
public class CScene42Game extends BaseSceneGame<CScene42World, CScene42Asset> {
    private static CScene42Game instance;

    public static CScene42Game getInstance() {
        // The first call builds the instance; later calls return that same object.
        if (instance == null) {
            instance = new CScene42Game();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
