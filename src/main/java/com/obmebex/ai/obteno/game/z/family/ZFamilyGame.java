/*
 * Sets up the Z family game on the shared family-game base, typed to ZFamilyWorld and
 * ZFamilyAsset, and reports its asset type from AssetInfo.
 */
package com.obmebex.ai.obteno.game.z.family;

import com.obmebex.ai.obteno.game.base.BaseFamilyGameGame;

public class ZFamilyGame extends BaseFamilyGameGame<ZFamilyWorld, ZFamilyAsset> {

    private static ZFamilyGame instance;

    /**
     * Creates the instance on the first call and returns that same instance on every later call.
     */
    public static ZFamilyGame getInstance() {
        if (instance == null) {
            instance = new ZFamilyGame();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
