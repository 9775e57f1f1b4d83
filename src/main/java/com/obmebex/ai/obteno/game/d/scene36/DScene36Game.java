/*
 * Single game object for scene 36 that binds DScene36World and DScene36Asset to the base scene
 * game.
 */
package com.obmebex.ai.obteno.game.d.scene36;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;


public class DScene36Game extends BaseSceneGame<DScene36World, DScene36Asset> {

    private static DScene36Game instance;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static DScene36Game getInstance() {
        if (instance == null) {
            instance = new DScene36Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
