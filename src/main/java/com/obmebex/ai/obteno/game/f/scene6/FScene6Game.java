/*
 * Lazily created singleton for scene 6, typed to FScene6World and FScene6Asset, named by this
 * package's AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.f.scene6;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class FScene6Game extends BaseSceneGame<FScene6World, FScene6Asset> {
    private static FScene6Game instance;

    /**
     * Builds the instance on the first call and returns that same one afterwards.
     */
    public static FScene6Game getInstance() {
        if (instance == null) {
            instance = new FScene6Game();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
