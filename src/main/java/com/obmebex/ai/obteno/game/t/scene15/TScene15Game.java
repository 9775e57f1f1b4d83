/*
 * Binds scene 15's world and asset classes into one lazily created game instance whose asset type
 * is AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.t.scene15;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class TScene15Game extends BaseSceneGame<TScene15World, TScene15Asset> {
	
	private static TScene15Game instance;
	
	public static TScene15Game getInstance(){
		
		if(instance == null){
			instance = new TScene15Game();
		}
		
		return instance;
	}

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
