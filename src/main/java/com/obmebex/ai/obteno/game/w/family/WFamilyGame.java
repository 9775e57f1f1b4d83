/*
 * Family game typed to WFamilyWorld and WFamilyAsset, reached through one shared instance, that
 * reports AssetInfo.TYPE as its asset type.
 */
package com.obmebex.ai.obteno.game.w.family;

import com.obmebex.ai.obteno.game.base.BaseFamilyGameGame;

public class WFamilyGame extends BaseFamilyGameGame<WFamilyWorld, WFamilyAsset> {

    private static WFamilyGame instance;

    public static WFamilyGame getInstance() {
        // The first call creates the instance, and every later call returns that same object.
        if ( instance == null ) {
            instance = new WFamilyGame();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
