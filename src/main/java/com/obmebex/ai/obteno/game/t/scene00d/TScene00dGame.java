/*
 * Game class for scene 00d, binding the TScene00dWorld and TScene00dAsset types. It names its
 * asset set through AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.t.scene00d;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class TScene00dGame extends BaseSceneGame<TScene00dWorld, TScene00dAsset> {

    private static TScene00dGame instance;

    /**
     * Lazily creates the single instance on the first call and returns that same object on every
     * later call.
     */
    public static TScene00dGame getInstance() {
        if (instance == null) {
            instance = new TScene00dGame();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
    
}
