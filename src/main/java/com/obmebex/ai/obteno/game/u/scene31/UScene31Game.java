/*
 * Keeps one shared game object typed on UScene31World and UScene31Asset, created on first request,
 * and reports the asset type through AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.u.scene31;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class UScene31Game extends BaseSceneGame<UScene31World, UScene31Asset> {

	/** 单例 "唯一" 实例. */
    private static UScene31Game instance = null;
    
    /** 返回单例 "唯一" 实例. */
    public static UScene31Game getInstance() {
        // The first call builds the object and later calls return that same one.
        if (instance == null) {
            instance = new UScene31Game();
        }
        return instance;
    }
	
	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}
	
}
