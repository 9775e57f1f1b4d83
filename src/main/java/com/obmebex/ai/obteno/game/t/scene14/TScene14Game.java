/*
 * Binds scene 14's world and asset classes into one lazily created game instance whose asset type
 * is AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.t.scene14;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class TScene14Game extends BaseSceneGame<TScene14World, TScene14Asset> {
	
	private static TScene14Game instance;
	
	public static TScene14Game getInstance(){
		
		if(instance == null){
			instance = new TScene14Game();
		}
		
		return instance;
	}

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
