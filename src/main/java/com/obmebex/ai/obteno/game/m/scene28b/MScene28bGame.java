/*
 * Entry point for scene 28b. It is a single shared instance that reports which asset table to
 * load.
 */
package com.obmebex.ai.obteno.game.m.scene28b;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class MScene28bGame extends BaseSceneGame<MScene28bWorld, MScene28bAsset> {

    /**
     * Created on the first call to getInstance and reused by every later call.
     */
    private static MScene28bGame instance;

    public static MScene28bGame getInstance() {
        if (instance == null) {
            instance = new MScene28bGame();
        }
        return instance;
    }

    /**
     * Gives "m.scene28b", the TYPE declared in AssetInfo.
     */
    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
