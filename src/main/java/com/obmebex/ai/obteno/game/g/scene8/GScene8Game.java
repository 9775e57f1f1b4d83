/*
 * Game for this scene, built lazily as one shared instance, that reports AssetInfo.TYPE as its
 * asset type.
 */
package com.obmebex.ai.obteno.game.g.scene8;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class GScene8Game extends BaseSceneGame<GScene8World, GScene8Asset> {

    private static GScene8Game instance;

    /**
     * The first call creates the instance, and every later call returns that same object.
     */
    public static GScene8Game getInstance() {
        if (instance == null) {
            instance = new GScene8Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
