/*
 * Entry point for scene 18, pairing TScene18World with TScene18Asset.
 */
package com.obmebex.ai.obteno.game.t.scene18;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

/** 游戏入口. */
public class TScene18Game extends BaseSceneGame<TScene18World, TScene18Asset> {

    private static TScene18Game instance = null;

    /**
     * Creates the shared instance on the first call and returns that same object on every later
     * call.
     */
    public static TScene18Game getInstance() {
        if (instance == null) {
            instance = new TScene18Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
