/*
 * Gives out one lazily created game object for scene 27da and reports the asset type key that ties
 * it to this package's AssetInfo.
 */
package com.obmebex.ai.obteno.game.a.scene27da;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class AScene27daGame extends BaseSceneGame<AScene27daWorld, AScene27daAsset> {

    private static AScene27daGame instance;

    /**
     * 获得单实例对象
     *
     * @return
     */
    public static AScene27daGame getInstance() {
        if (instance == null) {
            instance = new AScene27daGame();
        }

        return instance;
    }

    @Override
    public String getAssetType() {
        // Reads the public, non-final static field on every call, so a reassignment of
        // AssetInfo.TYPE changes what this returns.
        return AssetInfo.TYPE;
    }
}
