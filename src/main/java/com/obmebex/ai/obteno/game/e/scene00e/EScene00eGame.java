/*
 * Game entry for the scene, pairing EScene00eWorld with EScene00eAsset and reporting
 * AssetInfo.TYPE as its asset type.
 */
package com.obmebex.ai.obteno.game.e.scene00e;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class EScene00eGame extends BaseSceneGame<EScene00eWorld, EScene00eAsset> {

    private static EScene00eGame instance;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static EScene00eGame getInstance() {
        if (instance == null) {
            instance = new EScene00eGame();
        }

        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
