/*
 * Binds scene 7's world and asset types to BaseSceneGame and returns AssetInfo.TYPE as its asset
 * key.
 */
package com.obmebex.ai.obteno.game.g.scene7;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class GScene7Game extends BaseSceneGame<GScene7World, GScene7Asset> {

    private static GScene7Game instance = null;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static GScene7Game getInstance() {
        if (instance == null) {
            instance = new GScene7Game();
        }

        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
