/*
 * Gives scene 27c one shared game object, typed to its world and asset classes, that reports
 * AssetInfo.TYPE as its asset key.
 */
package com.obmebex.ai.obteno.game.a.scene27c;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class AScene27cGame extends BaseSceneGame<AScene27cWorld, AScene27cAsset> {

    private static AScene27cGame instance;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static AScene27cGame getInstance() {
        if (instance == null) {
            instance = new AScene27cGame();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
