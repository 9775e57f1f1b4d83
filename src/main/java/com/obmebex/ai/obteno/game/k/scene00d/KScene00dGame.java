/*
 * Binds scene 00d's world and asset types into the ASR variant of the base game, keeps one shared
 * game object and reports the scene's asset type.
 */
package com.obmebex.ai.obteno.game.k.scene00d;

import com.obmebex.ai.obteno.game.base.BaseSceneAsrGame;

public class KScene00dGame extends BaseSceneAsrGame<KScene00dWorld, KScene00dAsset> {
    private static KScene00dGame instance;

    /**
     * Creates the game on the first call and returns that same object on every later call.
     */
    public static KScene00dGame getInstance() {
        if (instance == null) {
            instance = new KScene00dGame();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
