/*
 * Ties scene 6a's world and asset types into BaseSceneGame and names its asset list through
 * AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.g.scene6a;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class GScene6aGame extends  BaseSceneGame<GScene6aWorld, GScene6aAsset> {

    private static GScene6aGame instance = null;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static GScene6aGame getInstance() {
        if (instance == null) {
            instance = new GScene6aGame();
        }

        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
