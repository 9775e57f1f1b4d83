/*
 * Lazily created singleton for scene 28 whose getAssetType names this package's AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.y.scene28;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

/**
 * 场景 28
 *
 */
public class YScene28Game extends BaseSceneGame<YScene28World, YScene28Asset> {

    private static YScene28Game instance;

    /**
     * The first call creates the instance, and later calls return that same object.
     */
    public static YScene28Game getInstance() {
        if (instance == null) {
            instance = new YScene28Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
