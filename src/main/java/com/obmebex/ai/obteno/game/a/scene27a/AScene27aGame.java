/*
 * Ties the scene27a world and asset types to the shared scene game base and reports the asset type
 * string held in this package's AssetInfo.
 */
package com.obmebex.ai.obteno.game.a.scene27a;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class AScene27aGame extends BaseSceneGame<AScene27aWorld, AScene27aAsset> {

    private static AScene27aGame instance;

    /**
     * The object is built on the first call, and every later call returns that same object.
     */
    public static AScene27aGame getInstance () {
        if (instance == null) {
            instance = new AScene27aGame();
        }
        return instance;
    }

    @Override
    public String getAssetType () {
        return AssetInfo.TYPE;
    }

}
