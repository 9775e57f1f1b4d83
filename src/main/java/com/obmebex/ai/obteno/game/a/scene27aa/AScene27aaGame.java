/*
 * Ties the scene27aa world and asset types to the shared scene game base and reports the asset
 * type string held in this package's AssetInfo.
 */
package com.obmebex.ai.obteno.game.a.scene27aa;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class AScene27aaGame extends BaseSceneGame<AScene27aaWorld, AScene27aaAsset> {

    private static AScene27aaGame instance;

    /**
     * The object is built on the first call, and every later call returns that same object.
     */
    public static AScene27aaGame getInstance () {
        if (instance == null) {
            instance = new AScene27aaGame();
        }
        return instance;
    }

    @Override
    public String getAssetType () {
        return AssetInfo.TYPE;
    }

}
