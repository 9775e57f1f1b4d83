/*
 * Singleton game for the scene, typed on LScene21World and LScene21Asset, that reports
 * AssetInfo.TYPE as its asset key.
 */
package com.obmebex.ai.obteno.game.l.scene21;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class LScene21Game extends BaseSceneGame<LScene21World, LScene21Asset> {

    private static LScene21Game instance;
    public static LScene21Game getInstance() {
        // The first call constructs the instance, and every later call returns that same object.
        if (instance == null) {instance = new LScene21Game();}
        return instance;
    }
	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}
	
}
