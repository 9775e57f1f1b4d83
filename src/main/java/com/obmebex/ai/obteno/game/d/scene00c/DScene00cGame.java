/*
 * Game entry for scene d.scene00c, pairing DScene00cWorld with DScene00cAsset and naming its asset
 * list by key.
 */
package com.obmebex.ai.obteno.game.d.scene00c;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class DScene00cGame extends BaseSceneGame<DScene00cWorld, DScene00cAsset> {

    static private DScene00cGame instance;

    /**
     * The instance is created on the first call and returned on every later call, so all callers
     * share one game.
     */
    static public DScene00cGame getInstance() {
        if (instance == null) {
            instance = new DScene00cGame();
        }

        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
