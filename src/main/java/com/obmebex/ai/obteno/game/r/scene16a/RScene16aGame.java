/*
 * Lazily created single game object for scene 16a.
 */
package com.obmebex.ai.obteno.game.r.scene16a;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class RScene16aGame extends BaseSceneGame<RScene16aWorld, RScene16aAsset> {

    private static RScene16aGame instance;
    /**
     * The first call creates the instance, and later calls return that same object.
     */
    public static RScene16aGame getInstance() {
        if (instance == null) {
            instance = new RScene16aGame();
        }

        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
