/*
 * Keeps one shared game object for scene 16 and reports the asset type string taken from
 * AssetInfo.
 */
package com.obmebex.ai.obteno.game.f.scene16;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class FScene16Game extends BaseSceneGame<FScene16World, FScene16Asset> {

    private static FScene16Game instance;
    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static FScene16Game getInstance() {
        if (instance == null) {
            instance = new FScene16Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
