/*
 * Gives scene 27ba one shared game object, typed to its world and asset classes, that reports
 * AssetInfo.TYPE as its asset key.
 */
package com.obmebex.ai.obteno.game.a.scene27ba;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class AScene27baGame extends BaseSceneGame<AScene27baWorld, AScene27baAsset> {

    private static AScene27baGame instance;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static AScene27baGame getInstance() {
        if (instance == null) {
            instance = new AScene27baGame();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
