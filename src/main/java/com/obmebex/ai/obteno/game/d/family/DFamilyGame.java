/*
 * Gives out one shared DFamilyGame, built lazily, whose reported game name comes from
 * AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.d.family;

import com.obmebex.ai.obteno.game.base.BaseFamilyGameGame;

public class DFamilyGame extends BaseFamilyGameGame<DFamilyWorld, DFamilyAsset> {
    private static DFamilyGame instance;

    public static DFamilyGame getInstance() {
        // The first call creates the instance, and every later call returns that same object.
        if (instance == null) {
            instance = new DFamilyGame();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
