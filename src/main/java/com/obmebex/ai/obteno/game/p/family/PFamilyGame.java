/*
 * Lazily created singleton that binds PFamilyWorld and PFamilyAsset to BaseFamilyGameGame and
 * reports AssetInfo.TYPE as the key for loading its assets.
 */
package com.obmebex.ai.obteno.game.p.family;

import com.obmebex.ai.obteno.game.base.BaseFamilyGameGame;

public class PFamilyGame extends BaseFamilyGameGame<PFamilyWorld, PFamilyAsset> {

    private static PFamilyGame instance;

    /**
     * Creates the game on the first call and returns that same instance on every call after it.
     */
    public static PFamilyGame getInstance() {
        if (instance == null) instance = new PFamilyGame();
        return instance;
    }
    
    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
