/*
 * Game entry for scene 12a, typed to its world and asset classes, reporting the asset type defined
 * in AssetInfo.
 */
package com.obmebex.ai.obteno.game.e.scene12a;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class EScene12aGame extends BaseSceneGame<EScene12aWorld, EScene12aAsset> {
    /**
     * Creates the instance on the first call and returns that same object on later calls.
     */
    public static EScene12aGame getInstance() {
        if (instance == null) {
            instance = new EScene12aGame();
        }

        return instance;
    }

    private static EScene12aGame instance;

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
