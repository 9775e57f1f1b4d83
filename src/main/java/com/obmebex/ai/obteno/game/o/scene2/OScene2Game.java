/*
 * Pairs the scene's world and asset types and names the asset list to load, as a single shared
 * game.
 */
package com.obmebex.ai.obteno.game.o.scene2;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class OScene2Game extends BaseSceneGame<OScene2World, OScene2Asset> {

    static private OScene2Game instance;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    static public OScene2Game getInstance() {
        if (instance == null) {
            instance = new OScene2Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
