/*
 * Holds one lazily created game for the scene, pairing VScene00dWorld with VScene00dAsset and
 * naming the v.scene00d asset set.
 */
package com.obmebex.ai.obteno.game.v.scene00d;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class VScene00dGame extends BaseSceneGame<VScene00dWorld, VScene00dAsset> {

    private static VScene00dGame instance;

    /**
     * Creates the instance on the first call only, then keeps returning that same object.
     */
    public static VScene00dGame getInstance() {
        if (instance == null) {
            instance = new VScene00dGame();
        }
        return instance;
    }


    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
