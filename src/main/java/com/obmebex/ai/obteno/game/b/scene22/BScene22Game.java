/*
 * A single shared game whose name is AssetInfo.TYPE, which ties it to the scene's asset table.
 */
package com.obmebex.ai.obteno.game.b.scene22;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

/**
 * 游戏主入口
 */
public class BScene22Game extends BaseSceneGame<BScene22World, BScene22Asset> {

    // 单例对象
    private static BScene22Game instance;

    /**
     * 获取游戏单例
     */
    public static BScene22Game getInstance() {
        // The first call creates the instance, and every later call returns that same object.
        if (instance == null) {
            instance = new BScene22Game();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
