/*
 * Ties GSongWorld and GSongAsset to BaseSceneGame through one lazily created shared instance. It
 * reports its asset type by reading AssetInfo.TYPE on each call.
 */
package com.obmebex.ai.obteno.game.g.song;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class GSongGame extends BaseSceneGame<GSongWorld, GSongAsset> {

    private static GSongGame instance;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static GSongGame getInstance() {
        if (instance == null) {
            instance = new GSongGame();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
