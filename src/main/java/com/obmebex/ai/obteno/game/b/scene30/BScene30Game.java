/*
 * Provides the single scene30 game object. The first getInstance call creates it and later calls
 * return the same object; its name is AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.b.scene30;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class BScene30Game extends BaseSceneGame<BScene30World, BScene30Asset> {
    private static BScene30Game instance;

    public static BScene30Game getInstance() {
        if (instance == null) {
            instance = new BScene30Game();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
