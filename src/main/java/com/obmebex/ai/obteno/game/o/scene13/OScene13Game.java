/*
 * Scene 13's game class, a lazily created singleton whose asset type ties it to AssetInfo.
 */
package com.obmebex.ai.obteno.game.o.scene13;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class OScene13Game extends BaseSceneGame<OScene13World, OScene13Asset> {

    // singleton
    private static OScene13Game instance;

    public static OScene13Game getInstance() {
        // The first call creates the instance, and later calls return that same object.
        if (instance == null) {
            instance = new OScene13Game();
        }
        return instance;
    }

    // end singleton

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
