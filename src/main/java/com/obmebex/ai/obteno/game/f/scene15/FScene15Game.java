/*
 * Keeps one shared game object for scene 15 and reports the asset type string taken from
 * AssetInfo.
 */
package com.obmebex.ai.obteno.game.f.scene15;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class FScene15Game extends BaseSceneGame<FScene15World, FScene15Asset> {

    private static FScene15Game instance;
    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static FScene15Game getInstance() {
        if (instance == null) {
            instance = new FScene15Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
