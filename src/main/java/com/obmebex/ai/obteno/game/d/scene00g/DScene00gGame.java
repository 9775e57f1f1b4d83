/*
 * Lazily created singleton game for scene00g, typed to its world and asset classes, that reports
 * d.scene00g as its asset type.
 */
package com.obmebex.ai.obteno.game.d.scene00g;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class DScene00gGame extends BaseSceneGame<DScene00gWorld, DScene00gAsset> {

    private static DScene00gGame instance;

    /**
     * Creates the instance on the first call and returns that same one afterwards.
     */
    public static DScene00gGame getInstance() {
        if (instance == null) {
            instance = new DScene00gGame();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
