/*
 * Scene 21 game, held as a lazily created single instance, whose asset type is AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.u.scene21;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class UScene21Game extends BaseSceneGame<UScene21World, UScene21Asset> {

    private static UScene21Game instance;

    public static UScene21Game getInstance() {
        // The first call creates the instance, and every later call returns that same object.
        if (instance == null) {
            instance = new UScene21Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
