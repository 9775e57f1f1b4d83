/*
 * Lazily created singleton for scene 29 whose getAssetType names this package's AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.y.scene29;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

/**
 * 场景 29
 *
 */
public class YScene29Game extends BaseSceneGame<YScene29World, YScene29Asset> {

    private static YScene29Game instance;

    /**
     * The first call creates the instance, and later calls return that same object.
     */
    public static YScene29Game getInstance() {
        if (instance == null) {
            instance = new YScene29Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
