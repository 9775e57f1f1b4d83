/*
 * Lazily created singleton for scene 27 whose getAssetType names this package's AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.y.scene27;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

/**
 * 场景 27
 *
 */
public class YScene27Game extends BaseSceneGame<YScene27World, YScene27Asset> {

    private static YScene27Game instance;

    /**
     * The first call creates the instance, and later calls return that same object.
     */
    public static YScene27Game getInstance() {
        if (instance == null) {
            instance = new YScene27Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
