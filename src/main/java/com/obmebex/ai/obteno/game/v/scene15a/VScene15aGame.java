/*
 * Shared game object for this scene, which reports AssetInfo.TYPE as its asset type.
 */
package com.obmebex.ai.obteno.game.v.scene15a;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class VScene15aGame extends BaseSceneGame<VScene15aWorld, VScene15aAsset> {

    private static VScene15aGame instance;
    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static VScene15aGame getInstance() {
        if (instance == null) {
            instance = new VScene15aGame();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
