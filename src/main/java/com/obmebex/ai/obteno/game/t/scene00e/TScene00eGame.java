/*
 * Game class for scene 00e, binding the TScene00eWorld and TScene00eAsset types. It names its
 * asset set through AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.t.scene00e;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class TScene00eGame extends BaseSceneGame<TScene00eWorld, TScene00eAsset> {

    private static TScene00eGame instance;

    /**
     * Lazily creates the single instance on the first call and returns that same object on every
     * later call.
     */
    public static TScene00eGame getInstance() {
        if (instance == null) {
            instance = new TScene00eGame();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
