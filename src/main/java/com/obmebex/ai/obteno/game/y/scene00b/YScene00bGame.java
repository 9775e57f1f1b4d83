/*
 * Binds scene 00b's world and asset types to BaseSceneGame and reports AssetInfo.TYPE as its asset
 * type.
 */
package com.obmebex.ai.obteno.game.y.scene00b;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class YScene00bGame extends BaseSceneGame<YScene00bWorld, YScene00bAsset> {

    private static YScene00bGame instance;

    /**
     * Creates the single shared game the first time it is asked for, then keeps returning it.
     */
    public static YScene00bGame getInstance() {
        if (instance == null) {
            instance = new YScene00bGame();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
