/*
 * Single game object for the scene, created lazily on the first getInstance call.
 */
package com.obmebex.ai.obteno.game.v.scene30;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class VScene30Game extends BaseSceneGame<VScene30World, VScene30Asset> {
    private static VScene30Game instance;

    public static VScene30Game getInstance() {
        if (instance == null) {
            instance = new VScene30Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        // Ties the game to the v.scene30 asset list.
        return AssetInfo.TYPE;
    }
}
