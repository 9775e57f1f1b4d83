/*
 * Singleton game for scene 21 that binds TScene21World and TScene21Asset. It selects the scene-21
 * asset list by returning AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.t.scene21;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class TScene21Game extends BaseSceneGame<TScene21World, TScene21Asset> {

    private static TScene21Game instance;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static TScene21Game getInstance() {
        if(instance == null) {
            instance = new TScene21Game();
        }

        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
