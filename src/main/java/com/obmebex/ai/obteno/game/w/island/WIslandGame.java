/*
 * Lazily created single game instance whose reported name is AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.w.island;

import com.obmebex.ai.obteno.game.base.BaseIslandGame;

public class WIslandGame extends BaseIslandGame<WIslandWorld, WIslandAsset> {

    private static WIslandGame instance;

    /**
     * The first call creates the game; later calls return that same object.
     */
    public static WIslandGame getInstance() {
        if (instance == null) {
            instance = new WIslandGame();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }

}
