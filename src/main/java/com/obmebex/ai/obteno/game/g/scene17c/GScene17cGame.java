/*
 * Shared game object for g.scene17c, pairing GScene17cWorld with GScene17cAsset.
 */
package com.obmebex.ai.obteno.game.g.scene17c;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class GScene17cGame extends BaseSceneGame<GScene17cWorld, GScene17cAsset> {

    private static GScene17cGame instance;

    /**
     * The first call that finds instance null creates it, and later calls return that object.
     */
    public static GScene17cGame getInstance() {
        if (instance == null) {
            instance = new GScene17cGame();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
