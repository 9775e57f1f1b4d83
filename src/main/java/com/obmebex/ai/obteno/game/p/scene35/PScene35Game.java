/*
 * Game class for scene 35, created lazily as a single instance, whose asset type comes from
 * AssetInfo.
 */
package com.obmebex.ai.obteno.game.p.scene35;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class PScene35Game extends BaseSceneGame<PScene35World, PScene35Asset> {

    /**
     * Creates the instance on the first call and returns that same instance on every later call.
     */
    public static PScene35Game getInstance() {
        if (instance == null) {
            instance = new PScene35Game();
        }
        return instance;
    }
    private static PScene35Game instance;

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
