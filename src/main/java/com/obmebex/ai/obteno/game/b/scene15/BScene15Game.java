/*
 * Entry point for scene 15: one shared game object, created on first request, whose name is the
 * AssetInfo.TYPE id "b.scene15".
 */
package com.obmebex.ai.obteno.game.b.scene15;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class BScene15Game extends BaseSceneGame<BScene15World, BScene15Asset> {

    private static BScene15Game instance;

    public static BScene15Game getInstance() {
        // Built on the first call; later calls return the same object.
        if (instance == null) {
            instance = new BScene15Game();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
