/*
 * Gives one lazily created game instance for this scene and ties it to the scene's asset list by
 * returning AssetInfo.TYPE as its asset type.
 */
package com.obmebex.ai.obteno.game.o.scene00e;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class OScene00eGame extends BaseSceneGame<OScene00eWorld, OScene00eAsset> {

    private static OScene00eGame instance;

    public static OScene00eGame getInstance() {
        if (instance == null) {
            instance = new OScene00eGame();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
