/*
 * Ties WScene31World and WScene31Asset into one game and reports AssetInfo.TYPE as its name.
 */
package com.obmebex.ai.obteno.game.w.scene31;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class WScene31Game extends BaseSceneGame<WScene31World, WScene31Asset> {

    private static WScene31Game instance;

    /**
     * Lazily creates one shared instance on the first call and returns that instance on every
     * later call.
     */
    public static WScene31Game getInstance() {
        if (instance == null) {
            instance = new WScene31Game();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
