/*
 * Island game whose name comes from AssetInfo.TYPE and whose one shared instance is reached
 * through getInstance.
 */
package com.obmebex.ai.obteno.game.i.island;

import com.obmebex.ai.obteno.game.base.BaseIslandGame;

public class IIslandGame extends BaseIslandGame<IIslandWorld, IIslandAsset> {

    private static IIslandGame instance;

    /**
     * Builds the instance on the first call only.
     */
    public static IIslandGame getInstance() {
        if (instance == null) {
            instance = new IIslandGame();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
