/*
 * Entry point for the scene: a lazily created singleton whose asset type links it to the AssetInfo
 * list.
 */
package com.obmebex.ai.obteno.game.g.scene20;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class GScene20Game extends BaseSceneGame<GScene20World, GScene20Asset> {

    private static GScene20Game instance;

    public static GScene20Game getInstance() {
        // The instance is built on the first call, and every later call returns that same object.
        if (instance == null) {
            instance = new GScene20Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        // Returning AssetInfo.TYPE is how the game finds this scene's asset list.
        return AssetInfo.TYPE;
    }

}
