/*
 * Keeps one CIslandGame, created on the first getInstance call and returned on each later call,
 * and reports AssetInfo.TYPE as its asset type.
 */
package com.obmebex.ai.obteno.game.c.island;

import com.obmebex.ai.obteno.game.base.BaseIslandGame;

public class CIslandGame extends BaseIslandGame<CIslandWorld, CIslandAsset> {

    private static CIslandGame instance;

    public static CIslandGame getInstance() {
        if ( instance == null ) {
            instance = new CIslandGame();
        }
        return instance;
    }
	
	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}

}
