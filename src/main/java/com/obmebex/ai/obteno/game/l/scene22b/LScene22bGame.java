/*
 * Game entry for this scene, binding LScene22bWorld and LScene22bAsset and naming its asset table
 * through AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.l.scene22b;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class LScene22bGame extends BaseSceneGame<LScene22bWorld, LScene22bAsset> {

    private static LScene22bGame instance;

	/**
	 * 获取实例
	 */
	public static LScene22bGame getInstance() {
	    // The first call creates the instance; later calls return that same object.
	    if (instance == null) {
	        instance = new LScene22bGame();
	    }

	    return instance;
	}

	@Override
    public String getAssetType() {
		return AssetInfo.TYPE;
	}

}
