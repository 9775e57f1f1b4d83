/*
 * Provides the single scene31 game object. The first getInstance call creates it and later calls
 * return the same object; its name is AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.b.scene31;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class BScene31Game extends BaseSceneGame<BScene31World, BScene31Asset> {
    private static BScene31Game instance;

    public static BScene31Game getInstance() {
        if (instance == null) {
            instance = new BScene31Game();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
