/*
 * Singleton game for scene31b that pairs NScene31bWorld with NScene31bAsset and reports the
 * "n.scene31b" key from AssetInfo.
 */
package com.obmebex.ai.obteno.game.n.scene31b;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class NScene31bGame extends BaseSceneGame<NScene31bWorld, NScene31bAsset> {

    private static NScene31bGame instance;

    /**
     * Creates the game on the first call and returns that same object on every later call.
     */
    public static NScene31bGame getInstance() {
        if (instance == null) {
            instance = new NScene31bGame();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
