/*
 * Game entry for scene 21. getInstance lazily builds one shared instance on its first call, and
 * the game name is AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.b.scene21;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class BScene21Game extends BaseSceneGame<BScene21World, BScene21Asset> {

    private static BScene21Game instance;

    public static BScene21Game getInstance() {
        if (instance == null) {
            instance = new BScene21Game();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
