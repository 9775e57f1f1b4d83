/*
 * Holds one shared game object, created on the first getInstance call and reused afterward.
 * getGameName returns this package's AssetInfo.TYPE, which is the family table's type, not the
 * dialogue7 one.
 */
package com.obmebex.ai.obteno.game.b.family;

import com.obmebex.ai.obteno.game.base.BaseFamilyGameGame;

public class BFamilyGame extends BaseFamilyGameGame<BFamilyWorld, BFamilyAsset> {

    private static BFamilyGame instance;

    public static BFamilyGame getInstance() {
        if (instance == null) {
            instance = new BFamilyGame();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }

}
