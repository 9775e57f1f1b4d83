/*
 * Builds one shared scene 17 game on first request, pairing BScene17World with BScene17Asset and
 * returning this package's AssetInfo.TYPE as its name.
 */
package com.obmebex.ai.obteno.game.b.scene17;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class BScene17Game extends BaseSceneGame<BScene17World, BScene17Asset> {

    private static BScene17Game instance;

    /**
     * The first call creates the instance; every later call returns that same object.
     */
    public static BScene17Game getInstance() {
        if (instance == null) {
            instance = new BScene17Game();
        }
        return instance;
    }

    /**
     * 获取对应的场景类型
     */
    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }

}
