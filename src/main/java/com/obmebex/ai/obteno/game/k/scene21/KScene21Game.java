/*
 * Holds the single game object for scene 21, pairing KScene21World with KScene21Asset and taking
 * its asset type from AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.k.scene21;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class KScene21Game extends BaseSceneGame<KScene21World, KScene21Asset> {

    private static KScene21Game instance = null;

    /**
     * Creates the game on the first call and returns that same object on every later call.
     */
    public static KScene21Game getInstance() {
        if (instance == null) {
            instance = new KScene21Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
