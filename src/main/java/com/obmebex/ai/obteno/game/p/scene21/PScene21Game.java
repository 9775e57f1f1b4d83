/*
 * Exposes one lazily created shared game object for scene 21 and reports its asset type.
 */
package com.obmebex.ai.obteno.game.p.scene21;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class PScene21Game extends BaseSceneGame<PScene21World, PScene21Asset> {

    private static PScene21Game instance;

    public static PScene21Game getInstance() {

        // The first call builds the instance, and later calls return that same object.
        if (instance == null) {
            instance = new PScene21Game();
        }
        return instance;
    }

    @Override
    public String getAssetType(){
        return AssetInfo.TYPE;
    }
}
