/*
 * Game entry for scene d.scene00d, pairing DScene00dWorld with DScene00dAsset and naming its asset
 * list by key.
 */
package com.obmebex.ai.obteno.game.d.scene00d;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class DScene00dGame extends BaseSceneGame<DScene00dWorld, DScene00dAsset> {

    static private DScene00dGame instance;

    /**
     * The instance is created on the first call and returned on every later call, so all callers
     * share one game.
     */
    static public DScene00dGame getInstance() {
        if (instance == null) {
            instance = new DScene00dGame();
        }

        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
