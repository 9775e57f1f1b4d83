/*
 * Entry point for scene 35 that binds its world and asset types and names its asset table.
 */
package com.obmebex.ai.obteno.game.z.scene35;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class ZScene35Game extends BaseSceneGame<ZScene35World, ZScene35Asset> {

    private static ZScene35Game instance;

    /**
     * Creates the game on the first call and returns that same object on every later call.
     */
    public static ZScene35Game getInstance() {
        if (instance == null) {
            instance = new ZScene35Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
