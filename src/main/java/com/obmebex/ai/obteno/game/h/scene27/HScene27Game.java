/*
 * Scene game created on the first getInstance call and returned on later calls; getAssetType
 * returns AssetInfo.TYPE to select this scene's asset table.
 */
package com.obmebex.ai.obteno.game.h.scene27;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class HScene27Game extends BaseSceneGame<HScene27World, HScene27Asset> {
    
    private static HScene27Game instance;
    
    public static HScene27Game getInstance() {
        if (instance == null) {
            instance = new HScene27Game();
        }
        return instance;
    }

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}

}
