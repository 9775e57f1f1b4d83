/*
 * Entry point for scene z.scene11, pairing ZScene11World with ZScene11Asset and naming which asset
 * list to load.
 */
package com.obmebex.ai.obteno.game.z.scene11;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class ZScene11Game extends BaseSceneGame<ZScene11World, ZScene11Asset> {

    private static ZScene11Game instance;

    /**
     * Creates the game on the first call and returns that same object on every later call.
     */
    public static ZScene11Game getInstance() {
        if (instance == null) {
            instance = new ZScene11Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
