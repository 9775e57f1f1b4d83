/*
 * Creates one shared instance of the scene 11 game on first request and reports AssetInfo.TYPE as
 * its asset type.
 */
package com.obmebex.ai.obteno.game.b.scene11;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class BScene11Game extends BaseSceneGame<BScene11World, BScene11Asset> {

    private static BScene11Game instance;

    /**
     * The first call constructs the object, and every later call returns that same object.
     */
    public static BScene11Game getInstance() {
        if (instance == null) {
            instance = new BScene11Game();
        }

        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
