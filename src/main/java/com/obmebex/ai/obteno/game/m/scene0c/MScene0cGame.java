/*
 * Game entry point for the scene, created on first use and reporting AssetInfo.TYPE as its asset
 * type.
 */
package com.obmebex.ai.obteno.game.m.scene0c;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class MScene0cGame extends BaseSceneGame<MScene0cWorld, MScene0cAsset> {
    private static MScene0cGame instance;

    /**
     * The first call builds the instance; every later call returns that same object.
     */
    public static MScene0cGame getInstance() {
        if (instance == null) {
            instance = new MScene0cGame();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
