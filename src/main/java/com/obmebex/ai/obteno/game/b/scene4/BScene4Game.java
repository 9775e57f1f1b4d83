/*
 * Provides one shared game object for scene 4 that ties BScene4World to BScene4Asset through
 * BaseSceneAsrGame.
 */
package com.obmebex.ai.obteno.game.b.scene4;

import com.obmebex.ai.obteno.game.base.BaseSceneAsrGame;

public class BScene4Game extends BaseSceneAsrGame<BScene4World, BScene4Asset> {

    private static BScene4Game instance;

    public static BScene4Game getInstance() {
        // The object is built lazily on the first call, and every later call returns that same
        // object.
        if (instance == null) {
            instance = new BScene4Game();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        // The game name comes from the TYPE constant of AssetInfo.
        return AssetInfo.TYPE;
    }

}
