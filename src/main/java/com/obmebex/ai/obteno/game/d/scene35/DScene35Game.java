/*
 * Single game object for scene 35 that binds DScene35World and DScene35Asset to the base scene
 * game, with its asset type taken from AssetInfo.
 */
package com.obmebex.ai.obteno.game.d.scene35;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;


public class DScene35Game extends BaseSceneGame<DScene35World, DScene35Asset> {

    private static DScene35Game instance;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static DScene35Game getInstance() {
        if (instance == null) {
            instance = new DScene35Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
