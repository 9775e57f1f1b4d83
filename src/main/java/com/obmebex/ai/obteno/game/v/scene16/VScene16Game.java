/*
 * Holds the single scene16 game object, binding the world and asset types and reporting
 * AssetInfo.TYPE as its asset type.
 */
package com.obmebex.ai.obteno.game.v.scene16;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class VScene16Game extends BaseSceneGame<VScene16World, VScene16Asset> {

    private static VScene16Game instance;

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

    /**
     * Builds the instance on the first call and returns that same object on every later call.
     */
    public static VScene16Game getInstance() {
        if (instance == null) {
            instance = new VScene16Game();
        }
        return instance;
    }
}
