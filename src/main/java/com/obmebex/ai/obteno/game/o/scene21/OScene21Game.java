/*
 * Gives scene 21 one shared game object and links it to the o.scene21 asset set through
 * getAssetType.
 */
package com.obmebex.ai.obteno.game.o.scene21;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class OScene21Game extends BaseSceneGame<OScene21World, OScene21Asset> {

    private static OScene21Game instance;

    /**
     * Builds the instance on the first call and returns that same object on every later call.
     */
    public static OScene21Game getInstance() {
        if (instance == null) instance = new OScene21Game();
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
