/*
 * Game class for this scene. It binds the world and asset types, hands out one lazily created
 * shared instance, and reports the "k.scene30" asset key.
 */
package com.obmebex.ai.obteno.game.k.scene30;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class KScene30Game extends BaseSceneGame<KScene30World, KScene30Asset> {

    private static KScene30Game instance;

    public static KScene30Game getInstance() {
        if (instance == null) {
            instance = new KScene30Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
