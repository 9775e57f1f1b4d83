/*
 * Binds the scene12 world and asset types to BaseSceneGame and exposes one shared game instance.
 */
package com.obmebex.ai.obteno.game.g.scene12;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class GScene12Game extends BaseSceneGame<GScene12World, GScene12Asset> {

    private static GScene12Game instance;

    /**
     * Builds the instance on the first call, then returns that same object on every later call.
     */
    public static GScene12Game getInstance() {
        if (instance == null) {
            instance = new GScene12Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
