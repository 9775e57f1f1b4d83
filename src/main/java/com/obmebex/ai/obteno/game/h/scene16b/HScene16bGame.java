/*
 * Single shared game object for this scene that reports AssetInfo.TYPE as its asset type.
 */
package com.obmebex.ai.obteno.game.h.scene16b;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class HScene16bGame extends BaseSceneGame<HScene16bWorld, HScene16bAsset> {

    private static HScene16bGame instance = null;

    public static HScene16bGame getInstance() {
        // Only the first call creates the game, and later calls return that cached object.
        if (instance == null) {
            instance = new HScene16bGame();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
