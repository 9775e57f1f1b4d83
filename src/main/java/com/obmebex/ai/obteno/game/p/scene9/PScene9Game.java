/*
 * Lazily creates one shared game instance for this scene and gives the asset type string that
 * links it to AssetInfo.
 */
package com.obmebex.ai.obteno.game.p.scene9;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

/**
 * Chapter P的Scene 9的game入口类
 */
public class PScene9Game extends BaseSceneGame<PScene9World, PScene9Asset> {
    private static PScene9Game instance;

    /**
     * The first call creates the instance, and every later call returns that same object.
     */
    public static PScene9Game getInstance() {
        if (instance == null) {
            instance = new PScene9Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
