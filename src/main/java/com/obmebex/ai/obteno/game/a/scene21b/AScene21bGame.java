/*
 * Provides a single, lazily created game object for this scene and reports the asset type key that
 * links it to AssetInfo.
 */
package com.obmebex.ai.obteno.game.a.scene21b;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class AScene21bGame extends BaseSceneGame<AScene21bWorld, AScene21bAsset> {

    private static AScene21bGame instance;

    public static AScene21bGame getInstance() {
        // The first call creates the instance, and every later call returns that same object.
        if (instance == null) {
            instance = new AScene21bGame();
        }

        return instance;
    }

    @Override
    public String getAssetType() {
        // The key returned here is AssetInfo.TYPE.
        return AssetInfo.TYPE;
    }

}
