/*
 * Game entry for this scene, reached through one lazily created shared instance.
 */
package com.obmebex.ai.obteno.game.k.scene8;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class KScene8Game extends BaseSceneGame<KScene8World, KScene8Asset> {

    private static KScene8Game instance;

    /**
     * Creates the instance on the first call and returns that same object on later calls.
     */
    public static KScene8Game getInstance() {
        if (instance == null) {
            instance = new KScene8Game();
        }

        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
