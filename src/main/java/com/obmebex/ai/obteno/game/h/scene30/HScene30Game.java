/*
 * Creates one HScene30Game on first request and returns that same object later. It binds
 * HScene30World and HScene30Asset and reports AssetInfo.TYPE as its asset type.
 */
package com.obmebex.ai.obteno.game.h.scene30;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class HScene30Game extends BaseSceneGame<HScene30World, HScene30Asset> {

    private static HScene30Game instance;

    public static HScene30Game getInstance() {
        if (instance == null) {
            instance = new HScene30Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
