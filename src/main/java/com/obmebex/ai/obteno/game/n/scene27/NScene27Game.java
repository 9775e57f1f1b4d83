/*
 * Keeps one shared game object for scene 27, binding NScene27World to NScene27Asset and reporting
 * the scene 27 asset type.
 */
package com.obmebex.ai.obteno.game.n.scene27;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class NScene27Game extends BaseSceneGame<NScene27World, NScene27Asset> {

    private static NScene27Game instance;

    public static NScene27Game getInstance() {
        // The first call creates the game, and every later call returns that same object.
        if (instance == null) {
            instance = new NScene27Game();
        }

        return instance;
    }

    @Override
    public String getAssetType() {

        return AssetInfo.TYPE;
    }
}
