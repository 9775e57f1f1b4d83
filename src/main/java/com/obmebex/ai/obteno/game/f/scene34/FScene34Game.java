/*
 * Binds FScene34World and FScene34Asset into one scene game that reports f.scene34, through
 * AssetInfo.TYPE, as its asset type.
 */
package com.obmebex.ai.obteno.game.f.scene34;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

/**
 * f.scene34
 */
public class FScene34Game extends BaseSceneGame<FScene34World, FScene34Asset> {

    /**
     * Builds the instance on the first call and returns that same one on every later call.
     */
    public static FScene34Game getInstance() {
        if (instance == null) {
            instance = new FScene34Game();
        }
        return instance;
    }

    private static FScene34Game instance;
    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

    public FScene34Game () {
        super();
    }
}
