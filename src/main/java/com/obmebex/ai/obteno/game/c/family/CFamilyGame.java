/*
 * A single shared game object for c.family, made on first use, which gives the AssetInfo TYPE key
 * as its game name.
 */
package com.obmebex.ai.obteno.game.c.family;

import com.obmebex.ai.obteno.game.base.BaseFamilyGameGame;

public class CFamilyGame extends BaseFamilyGameGame<CFamilyWorld, CFamilyAsset> {
    static private CFamilyGame instance;

    static public CFamilyGame getInstance() {
        // The first call creates the instance and stores it; every later call returns that same
        // object.
        return instance = (instance == null) ? new CFamilyGame() : instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
