/*
 * Game entry for scene 21, bound to NScene21World and NScene21Asset by its type arguments, and
 * reporting AssetInfo.TYPE as its asset type.
 */
package com.obmebex.ai.obteno.game.n.scene21;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class NScene21Game extends BaseSceneGame<NScene21World, NScene21Asset> {

    private static NScene21Game instance;

    /**
     * Creates the shared instance on the first call and returns that same object on later calls.
     */
    public static NScene21Game getInstance() {
        if (instance == null) {
            instance = new NScene21Game();
        }
        return instance;
    }

    public NScene21Game(){

    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
