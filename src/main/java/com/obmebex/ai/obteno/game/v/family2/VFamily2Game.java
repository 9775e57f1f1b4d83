/*
 * Game class for family2 that pairs VFamily2World with VFamily2Asset and names AssetInfo.TYPE as
 * its asset type.
 */
package com.obmebex.ai.obteno.game.v.family2;

import com.obmebex.ai.obteno.game.base.BaseFamilyGameGame;

public class VFamily2Game extends BaseFamilyGameGame<VFamily2World, VFamily2Asset> {
    private static VFamily2Game instance;

    public static VFamily2Game getInstance() {
        // Created on the first call and reused by every later call.
        if (instance == null) {
            instance = new VFamily2Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
