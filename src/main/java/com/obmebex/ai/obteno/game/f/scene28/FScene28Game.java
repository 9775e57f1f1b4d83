/*
 * Binds FScene28World and FScene28Asset together as one scene game and reports scene28's asset
 * type key.
 */
package com.obmebex.ai.obteno.game.f.scene28;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class FScene28Game extends BaseSceneGame<FScene28World, FScene28Asset> {
    static private FScene28Game instance;

    /**
     * Builds the shared instance on the first call and returns that same object on every later
     * call.
     */
    static public FScene28Game getInstance() {
        if (instance == null) {
            instance = new FScene28Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
