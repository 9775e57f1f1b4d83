/*
 * Game entry for scene b.scene19b, binding BScene19bWorld and BScene19bAsset through BaseSceneGame
 * and reporting AssetInfo.TYPE as its name.
 */
package com.obmebex.ai.obteno.game.b.scene19b;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class BScene19bGame extends BaseSceneGame<BScene19bWorld, BScene19bAsset> {

    private static BScene19bGame instance;

    /**
     * Creates the shared instance on the first call and returns that same object on every later
     * call.
     */
    public static BScene19bGame getInstance() {
        if (instance == null) {
            instance = new BScene19bGame();
        }
        return instance;
    }

    public BScene19bGame() {
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
