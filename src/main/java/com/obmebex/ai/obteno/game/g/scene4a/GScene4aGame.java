/*
 * Lazily creates one shared GScene4aGame and gives the base game the scene 4a asset type.
 */
package com.obmebex.ai.obteno.game.g.scene4a;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class GScene4aGame extends BaseSceneGame<GScene4aWorld, GScene4aAsset> {

    private static GScene4aGame instance = null;

    /**
     * Creates the game on the first call and returns that same object on every later call.
     */
    public static GScene4aGame getInstance() {
        if (instance == null) {
            instance = new GScene4aGame();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
