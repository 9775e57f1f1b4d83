/*
 * Binds scene 00c's world and asset types into BaseSceneGame, keeps one shared game object and
 * reports the scene's asset type.
 */
package com.obmebex.ai.obteno.game.k.scene00c;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class KScene00cGame extends BaseSceneGame<KScene00cWorld, KScene00cAsset> {
    private static KScene00cGame instance;

    /**
     * Creates the game on the first call and returns that same object on every later call.
     */
    public static KScene00cGame getInstance() {
        if (instance == null) {
            instance = new KScene00cGame();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
