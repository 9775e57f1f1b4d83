/*
 * Singleton game for scene 20 that binds TScene20World and TScene20Asset. It selects the scene-20
 * asset list by returning AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.t.scene20;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class TScene20Game extends BaseSceneGame<TScene20World, TScene20Asset> {

    private static TScene20Game instance;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static TScene20Game getInstance() {
        if(instance == null) {
            instance = new TScene20Game();
        }

        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
