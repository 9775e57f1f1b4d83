/*
 * Singleton game for scene32 that pairs NScene32World with NScene32Asset and reports the
 * "n.scene32" key from AssetInfo.
 */
package com.obmebex.ai.obteno.game.n.scene32;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class NScene32Game extends BaseSceneGame<NScene32World, NScene32Asset> {

    private static NScene32Game instance;

    /**
     * Creates the game on the first call and returns that same object on every later call.
     */
    public static NScene32Game getInstance() {
        if (instance == null) {
            instance = new NScene32Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
