/*
 * Entry point for scene 19, pairing TScene19World with TScene19Asset.
 */
package com.obmebex.ai.obteno.game.t.scene19;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

/** 游戏入口. */
public class TScene19Game extends BaseSceneGame<TScene19World, TScene19Asset> {

    private static TScene19Game instance = null;

    /**
     * Creates the shared instance on the first call and returns that same object on every later
     * call.
     */
    public static TScene19Game getInstance() {
        if (instance == null) {
            instance = new TScene19Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
