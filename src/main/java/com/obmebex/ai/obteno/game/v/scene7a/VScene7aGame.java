/*
 * Binds VScene7aWorld and VScene7aAsset into BaseSceneGame and reports this package's asset type.
 */
package com.obmebex.ai.obteno.game.v.scene7a;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class VScene7aGame extends BaseSceneGame<VScene7aWorld, VScene7aAsset> {

    private static VScene7aGame instance;

    /**
     * The first call creates the instance, and every later call returns that same object.
     */
    public static VScene7aGame getInstance() {
        if (instance == null) {
            instance = new VScene7aGame();
        }

        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
