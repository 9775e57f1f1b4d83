/*
 * Supplies one lazily created game object that ties BaseIslandGame to this island's world and
 * asset types and reports AssetInfo.TYPE as its name.
 */
package com.obmebex.ai.obteno.game.a.island;

import com.obmebex.ai.obteno.game.base.BaseIslandGame;

public class AIslandGame extends BaseIslandGame<AIslandWorld, AIslandAsset> {

    private static AIslandGame instance;

    /**
     * Not synchronized: the first caller creates the instance, and later calls return that same
     * object.
     */
    public static AIslandGame getInstance() {
        if (instance == null) {
            instance = new AIslandGame();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }

}
