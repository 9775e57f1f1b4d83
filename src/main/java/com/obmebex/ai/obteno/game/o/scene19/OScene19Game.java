/*
 * Lazily created singleton game for scene 19 that pairs OScene19World with OScene19Asset and
 * reports scene 19's asset TYPE.
 */
package com.obmebex.ai.obteno.game.o.scene19;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

/**
 * 场景游戏。
 *
 */
public class OScene19Game extends BaseSceneGame<OScene19World, OScene19Asset> {
    private static OScene19Game instance;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static OScene19Game getInstance() {
        if (instance == null) {
            instance = new OScene19Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
