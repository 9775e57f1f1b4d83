/*
 * Game entry for e.family2. It is kept as one shared instance and takes its name from
 * AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.e.family2;

import com.obmebex.ai.obteno.game.base.BaseFamilyGameGame;

public class EFamily2Game extends BaseFamilyGameGame<EFamily2World, EFamily2Asset> {

    private static EFamily2Game instance;

    /**
     * The first call creates the instance and caches it, and later calls return that same object.
     */
    public static EFamily2Game getInstance() {
        if (instance == null) {
            instance = new EFamily2Game();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        // Reads the static field on each call, so this returns e.family2 unless the field was
        // reassigned.
        return AssetInfo.TYPE;
    }
}
