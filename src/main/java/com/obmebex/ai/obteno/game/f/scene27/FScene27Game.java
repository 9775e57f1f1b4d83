/*
 * Binds FScene27World and FScene27Asset together as one scene game and reports scene27's asset
 * type key.
 */
package com.obmebex.ai.obteno.game.f.scene27;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class FScene27Game extends BaseSceneGame<FScene27World, FScene27Asset> {
    static private FScene27Game instance;

    /**
     * Builds the shared instance on the first call and returns that same object on every later
     * call.
     */
    static public FScene27Game getInstance() {
        if (instance == null) {
            instance = new FScene27Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
         return AssetInfo.TYPE;
    }

}
