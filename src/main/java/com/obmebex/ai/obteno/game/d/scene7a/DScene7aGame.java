/*
 * Game entry for the 7a scene, handed out as one shared instance and tied to its asset list
 * through getAssetType.
 */
package com.obmebex.ai.obteno.game.d.scene7a;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class DScene7aGame extends BaseSceneGame<DScene7aWorld, DScene7aAsset> {

    private static DScene7aGame instance;

    /**
     * Builds the instance on the first call, and later calls return that same object.
     */
    public static DScene7aGame getInstance() {
        if (instance == null) {
            instance = new DScene7aGame();
        }

        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
