/*
 * Builds one shared scene 16 game on first request, pairing BScene16World with BScene16Asset and
 * naming its asset table through AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.b.scene16;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class BScene16Game extends BaseSceneGame<BScene16World, BScene16Asset> {

    private static BScene16Game instance;

    /**
     * The first call creates the instance; every later call returns that same object.
     */
    public static BScene16Game getInstance() {
        if (instance == null) {
            instance = new BScene16Game();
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
