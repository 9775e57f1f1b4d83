/*
 * Binds this game's world and asset types to the family base and reports the asset key that
 * AssetInfo defines.
 */
package com.obmebex.ai.obteno.game.a.family2;

import com.obmebex.ai.obteno.game.base.BaseFamilyGameGame;

public class AFamily2Game extends BaseFamilyGameGame<AFamily2World, AFamily2Asset> {

    private static AFamily2Game instance;

    /**
     * The first call creates the instance, and every later call returns that same object.
     */
    public static AFamily2Game getInstance() {
        if (instance == null) {
            instance = new AFamily2Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
