/*
 * Game entry for this scene, tying the world and asset types to the AssetInfo table.
 */
package com.obmebex.ai.obteno.game.e.scene28a;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class EScene28aGame extends BaseSceneGame<EScene28aWorld, EScene28aAsset> {

    private static EScene28aGame instance;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static EScene28aGame getInstance() {
        if (instance == null) {
            instance = new EScene28aGame();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
