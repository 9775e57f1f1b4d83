/*
 * Provides scene 10c as one lazily created game instance and reports the asset type string its
 * assets load under.
 */
package com.obmebex.ai.obteno.game.n.scene10c;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

/**
 * 场景10模块
 */
public class NScene10cGame extends BaseSceneGame<NScene10cWorld, NScene10cAsset> {

    private static NScene10cGame instance;

    /**
     * The first call builds the game, and every later call returns that same object.
     */
    public static NScene10cGame getInstance() {
        if (instance == null) {
            instance = new NScene10cGame();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
