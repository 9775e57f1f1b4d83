/*
 * Lazily created singleton game for scene 18 that pairs OScene18World with OScene18Asset and
 * reports scene 18's asset TYPE.
 */
package com.obmebex.ai.obteno.game.o.scene18;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

/**
 * 场景游戏。
 *
 */
public class OScene18Game extends BaseSceneGame<OScene18World, OScene18Asset> {
    private static OScene18Game instance;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static OScene18Game getInstance() {
        if (instance == null) {
            instance = new OScene18Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
