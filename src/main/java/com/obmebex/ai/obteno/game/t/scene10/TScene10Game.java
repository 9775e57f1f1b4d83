/*
 * Ties TScene10World and TScene10Asset together as a BaseSceneGame and reports AssetInfo.TYPE as
 * its asset type.
 */
package com.obmebex.ai.obteno.game.t.scene10;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

/**
 * 游戏.
 */
public class TScene10Game extends BaseSceneGame<TScene10World, TScene10Asset> {
    private static TScene10Game instance = null;

    /**
     * Creates the game on the first call and returns that same instance on every later call.
     */
    public static TScene10Game getInstance() {
        if (instance == null) {
            instance = new TScene10Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
