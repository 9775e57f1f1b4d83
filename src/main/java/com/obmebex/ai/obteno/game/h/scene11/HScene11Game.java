/*
 * Provides one shared game object that pairs HScene11World with HScene11Asset and names
 * AssetInfo.TYPE as its asset set.
 */
package com.obmebex.ai.obteno.game.h.scene11;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class HScene11Game extends BaseSceneGame<HScene11World, HScene11Asset> {

    private static HScene11Game instance;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static HScene11Game getInstance() {
        if (instance == null) {
            instance = new HScene11Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
