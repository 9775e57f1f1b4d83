/*
 * Keeps one shared game object for scene 28, binding NScene28World to NScene28Asset and reporting
 * the scene 28 asset type.
 */
package com.obmebex.ai.obteno.game.n.scene28;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class NScene28Game extends BaseSceneGame<NScene28World, NScene28Asset> {

    private static NScene28Game instance;

    public static NScene28Game getInstance() {
        // The first call creates the game, and every later call returns that same object.
        if (instance == null) {
            instance = new NScene28Game();
        }

        return instance;
    }

    @Override
    public String getAssetType() {

        return AssetInfo.TYPE;
    }
}
