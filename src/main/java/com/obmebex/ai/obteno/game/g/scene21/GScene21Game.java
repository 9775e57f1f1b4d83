/*
 * Singleton scene game typed to GScene21World and GScene21Asset, which reports AssetInfo.TYPE as
 * its asset type.
 */
package com.obmebex.ai.obteno.game.g.scene21;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class GScene21Game extends BaseSceneGame<GScene21World, GScene21Asset> {

    private static GScene21Game instance;

    public static GScene21Game getInstance() {
        // Without synchronization, the first call creates the instance and later calls reuse it.
        if (instance == null) {
            instance = new GScene21Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
