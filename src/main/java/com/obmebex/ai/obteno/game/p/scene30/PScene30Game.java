/*
 * Keeps one lazily made game object that pairs PScene30World with PScene30Asset and reports
 * AssetInfo.TYPE as its asset type.
 */
package com.obmebex.ai.obteno.game.p.scene30;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class PScene30Game extends BaseSceneGame<PScene30World, PScene30Asset>{
    private static PScene30Game instance;

    /**
     * The first call builds the instance and every later call returns that same object.
     */
    public static PScene30Game getInstance() {
        if (instance == null)
            instance = new PScene30Game();
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
