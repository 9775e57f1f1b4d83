/*
 * A single shared game object for c.family2, made on first use; getGameName gives the TYPE of this
 * package's AssetInfo, not that of c.family.
 */
package com.obmebex.ai.obteno.game.c.family2;

import com.obmebex.ai.obteno.game.base.BaseFamilyGameGame;

public class CFamily2Game extends BaseFamilyGameGame<CFamily2World, CFamily2Asset> {
    static private CFamily2Game instance;

    static public CFamily2Game getInstance() {
        // The first call creates and stores the instance; later calls return the stored one.
        return instance = (instance == null) ? new CFamily2Game() : instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
