/*
 * Holds the single scene17 game object, binding the world and asset types and reporting
 * AssetInfo.TYPE as its asset type.
 */
package com.obmebex.ai.obteno.game.v.scene17;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class VScene17Game extends BaseSceneGame<VScene17World, VScene17Asset> {

    private static VScene17Game instance;

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

    /**
     * Builds the instance on the first call and returns that same object on every later call.
     */
    public static VScene17Game getInstance() {
        if (instance == null) {
            instance = new VScene17Game();
        }
        return instance;
    }
}
