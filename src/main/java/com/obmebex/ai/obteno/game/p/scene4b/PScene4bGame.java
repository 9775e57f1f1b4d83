/*
 * Holds one lazily created scene 4b game that ties PScene4bWorld to PScene4bAsset; getAssetType
 * returns AssetInfo.TYPE to link it to this scene's asset table.
 */
package com.obmebex.ai.obteno.game.p.scene4b;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class PScene4bGame extends BaseSceneGame<PScene4bWorld, PScene4bAsset> {

	private static PScene4bGame instance;
	
    public static PScene4bGame getInstance() {
    	if (instance == null) {
    		instance = new PScene4bGame();
    	}
        return instance;
    }    
    
    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
