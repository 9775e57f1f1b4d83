/*
 * Holds one lazily created scene 4a game that ties PScene4aWorld to PScene4aAsset; getAssetType
 * returns AssetInfo.TYPE to link it to this scene's asset table.
 */
package com.obmebex.ai.obteno.game.p.scene4a;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class PScene4aGame extends BaseSceneGame<PScene4aWorld, PScene4aAsset> {

	private static PScene4aGame instance;
	
    public static PScene4aGame getInstance() {
    	if (instance == null) {
    		instance = new PScene4aGame();
    	}
        return instance;
    }    
    
    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
