/*
 * Holds the single game object for scene 22a, pairing KScene22aWorld with KScene22aAsset and
 * taking its asset type from AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.k.scene22a;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class KScene22aGame extends BaseSceneGame<KScene22aWorld, KScene22aAsset> {

    private static KScene22aGame instance = null;

    /**
     * Creates the game on the first call and returns that same object on every later call.
     */
    public static KScene22aGame getInstance() {
        if (instance == null) {
            instance = new KScene22aGame();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
