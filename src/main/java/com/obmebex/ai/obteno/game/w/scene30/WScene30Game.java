/*
 * Ties WScene30World and WScene30Asset into one game and reports AssetInfo.TYPE as its name.
 */
package com.obmebex.ai.obteno.game.w.scene30;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class WScene30Game extends BaseSceneGame<WScene30World, WScene30Asset> {

    private static WScene30Game instance;

    /**
     * Lazily creates one shared instance on the first call and returns that instance on every
     * later call.
     */
    public static WScene30Game getInstance() {
        if (instance == null) {
            instance = new WScene30Game();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
