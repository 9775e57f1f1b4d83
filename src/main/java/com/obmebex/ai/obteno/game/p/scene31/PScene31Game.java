/*
 * Keeps one lazily made game object that pairs PScene31World with PScene31Asset and reports
 * AssetInfo.TYPE as its asset type.
 */
package com.obmebex.ai.obteno.game.p.scene31;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class PScene31Game extends BaseSceneGame<PScene31World, PScene31Asset>{
    private static PScene31Game instance;

    /**
     * The first call builds the instance and every later call returns that same object.
     */
    public static PScene31Game getInstance() {
        if (instance == null)
            instance = new PScene31Game();
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
