/*
 * Game entry for this scene, binding LScene23World and LScene23Asset and naming its asset table
 * through AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.l.scene23;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class LScene23Game extends BaseSceneGame<LScene23World, LScene23Asset> {

    private static LScene23Game instance;

	/**
	 * 获取实例
	 */
	public static LScene23Game getInstance() {
	    // The first call creates the instance; later calls return that same object.
	    if (instance == null) {
	        instance = new LScene23Game();
	    }

	    return instance;
	}

	@Override
    public String getAssetType() {
		return AssetInfo.TYPE;
	}

}
