/*
 * Lazily created single game object for scene 16.
 */
package com.obmebex.ai.obteno.game.r.scene16;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class RScene16Game extends BaseSceneGame<RScene16World, RScene16Asset> {

    private static RScene16Game instance;
    /**
     * The first call creates the instance, and every later call returns that same object.
     */
    public static RScene16Game getInstance() {
        if (instance == null) {
            instance = new RScene16Game();
        }

        return instance;
    }

    @Override
    public String getAssetType() {
        // Links this game to the scene 16 asset table.
        return AssetInfo.TYPE;
    }
}
