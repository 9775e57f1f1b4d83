/*
 * Game entry for scene d.scene00b, pairing DScene00bWorld with DScene00bAsset through
 * BaseSceneGame's type parameters and naming its asset list by key.
 */
package com.obmebex.ai.obteno.game.d.scene00b;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class DScene00bGame extends BaseSceneGame<DScene00bWorld, DScene00bAsset> {

    static private DScene00bGame instance;

    /**
     * The instance is created on the first call and returned on every later call, so all callers
     * share one game.
     */
    static public DScene00bGame getInstance() {
        if (instance == null) {
            instance = new DScene00bGame();
        }

        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
