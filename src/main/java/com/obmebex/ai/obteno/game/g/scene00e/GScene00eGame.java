/*
 * Game entry for the scene: it exposes one shared, lazily built instance and reports
 * AssetInfo.TYPE as its asset type.
 */
package com.obmebex.ai.obteno.game.g.scene00e;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class GScene00eGame extends BaseSceneGame<GScene00eWorld, GScene00eAsset> {

    private static GScene00eGame instance;

    /**
     * Builds the instance on the first call and returns that same object on every later call.
     */
    public static GScene00eGame getInstance() {
        if (instance == null) {
            instance = new GScene00eGame();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
