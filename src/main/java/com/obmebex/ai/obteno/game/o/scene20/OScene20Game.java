/*
 * Single shared game for scene 20 that pairs its world and asset types and reports AssetInfo.TYPE
 * as the asset list to load.
 */
package com.obmebex.ai.obteno.game.o.scene20;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class OScene20Game extends BaseSceneGame<OScene20World, OScene20Asset> {

    static private OScene20Game instance;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    static public OScene20Game getInstance() {
        if (instance == null) {
            instance = new OScene20Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
