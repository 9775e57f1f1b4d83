/*
 * Ties NFamilyWorld and NFamilyAsset into one BaseFamilyGameGame, kept as a single lazily created
 * instance, and reports AssetInfo.TYPE as its asset type.
 */
package com.obmebex.ai.obteno.game.n.family;

import com.obmebex.ai.obteno.game.base.BaseFamilyGameGame;

public class NFamilyGame extends BaseFamilyGameGame<NFamilyWorld, NFamilyAsset> {
    
    private static NFamilyGame instance;
	
	public static NFamilyGame getInstance() {
        if (instance == null) {
            instance = new NFamilyGame();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
    
}
