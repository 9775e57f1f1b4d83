/*
 * Holds one shared game object for the scene, created on the first getInstance call and reused
 * after that. It binds the scene's world and asset types and reports AssetInfo.TYPE as its asset
 * key.
 */
package com.obmebex.ai.obteno.game.f.scene9;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class FScene9Game extends BaseSceneGame<FScene9World, FScene9Asset> {

    private static FScene9Game instance;

    public static FScene9Game getInstance() {
        if (instance == null) {
            instance = new FScene9Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
