/*
 * Game for scene 14, typed to its world and asset classes, reached through one lazily made shared
 * instance, and naming itself with AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.a.scene14;

import com.obmebex.ai.obteno.game.base.BaseSceneAsrGame;

public class AScene14Game extends BaseSceneAsrGame<AScene14World, AScene14Asset> {
    private static AScene14Game instance;

    /**
     * The first call builds the instance; each later call returns that same object.
     */
    public static AScene14Game getInstance() {
        if (instance == null) {
            instance = new AScene14Game();
        }

        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }

}
