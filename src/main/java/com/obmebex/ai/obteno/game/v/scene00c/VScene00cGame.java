/*
 * Game entry for scene 00c that pairs VScene00cWorld with VScene00cAsset and names its asset table
 * through getAssetType.
 */
package com.obmebex.ai.obteno.game.v.scene00c;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class VScene00cGame extends BaseSceneGame<VScene00cWorld, VScene00cAsset> {

    private static VScene00cGame instance;

    /**
     * Creates the instance on the first call and returns that same object on each later call.
     */
    public static VScene00cGame getInstance() {
        if (instance == null) {
            instance = new VScene00cGame();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
