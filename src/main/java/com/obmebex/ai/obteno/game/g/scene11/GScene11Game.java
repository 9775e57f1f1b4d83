/*
 * Binds the scene11 world and asset types to BaseSceneGame and exposes one shared game instance.
 */
package com.obmebex.ai.obteno.game.g.scene11;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class GScene11Game extends BaseSceneGame<GScene11World, GScene11Asset> {

    private static GScene11Game instance;

    /**
     * Builds the instance on the first call, then returns that same object on every later call.
     */
    public static GScene11Game getInstance() {
        if (instance == null) {
            instance = new GScene11Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
