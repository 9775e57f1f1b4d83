/*
 * Entry point for scene 14: one shared game object, created on first request, whose name is the
 * AssetInfo.TYPE id "b.scene14".
 */
package com.obmebex.ai.obteno.game.b.scene14;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class BScene14Game extends BaseSceneGame<BScene14World, BScene14Asset> {

    private static BScene14Game instance;

    public static BScene14Game getInstance() {
        // The instance is built on the first call and the same object is returned on later calls.
        if (instance == null) {
            instance = new BScene14Game();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
