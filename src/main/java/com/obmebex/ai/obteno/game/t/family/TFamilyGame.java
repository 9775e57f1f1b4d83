/*
 * Game entry point that binds the family world and asset types and reports this package's
 * "t.family" asset key.
 */
package com.obmebex.ai.obteno.game.t.family;

import com.obmebex.ai.obteno.game.base.BaseFamilyGameGame;

/**
 * 游戏入口
 *
 */
public class TFamilyGame extends BaseFamilyGameGame<TFamilyWorld, TFamilyAsset> {

    private static TFamilyGame instance;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static TFamilyGame getInstance() {
        if (instance == null) {
            instance = new TFamilyGame();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
