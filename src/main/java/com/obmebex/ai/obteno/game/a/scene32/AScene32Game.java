/*
 * Scene 32's game module is created lazily as a single shared object and returns its package's
 * AssetInfo.TYPE from getGameName.
 */
package com.obmebex.ai.obteno.game.a.scene32;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class AScene32Game extends BaseSceneGame<AScene32World, AScene32Asset> {

    private static AScene32Game instance;

    /**
     * 获取游戏模块单例
     */
    public static AScene32Game getInstance() {
        // The first call builds the instance, and every later call returns that same object.
        if (instance == null)
            instance = new AScene32Game();
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
