/*
 * Single shared game object for scene 17a, typed on GScene17aWorld and GScene17aAsset and named by
 * AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.g.scene17a;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class GScene17aGame extends BaseSceneGame<GScene17aWorld, GScene17aAsset> {

    private static GScene17aGame instance;

    public static GScene17aGame getInstance() {
        // Created on the first call; later calls return that same object.
        if (instance == null) {
            instance = new GScene17aGame();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
