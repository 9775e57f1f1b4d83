/*
 * Binds FScene35World and FScene35Asset into one scene game that reports f.scene35, through
 * AssetInfo.TYPE, as its asset type.
 */
package com.obmebex.ai.obteno.game.f.scene35;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

/**
 * f.scene35
 */
public class FScene35Game extends BaseSceneGame<FScene35World, FScene35Asset> {

    /**
     * Builds the instance on the first call and returns that same one on every later call.
     */
    public static FScene35Game getInstance() {
        if (instance == null) {
            instance = new FScene35Game();
        }
        return instance;
    }

    private static FScene35Game instance;
    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

    public FScene35Game () {
        super();
    }
}
