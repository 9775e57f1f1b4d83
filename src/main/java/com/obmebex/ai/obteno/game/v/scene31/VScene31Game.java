/*
 * Entry point for scene31. It binds VScene31World and VScene31Asset to BaseSceneGame and reports
 * AssetInfo.TYPE as its asset type.
 */
package com.obmebex.ai.obteno.game.v.scene31;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

/**
 * 当前关卡的入口.
 */
public class VScene31Game extends BaseSceneGame<VScene31World, VScene31Asset> {

	/*==================================本Game的唯一实例 begin===================================*/
	private static VScene31Game instance;
	
	/**
	 * Creates the instance on the first call and reuses it afterwards, so every later call returns
	 * the same object.
	 */
	public static VScene31Game getInstance() {
		if(instance==null){
			instance = new VScene31Game();
		}
		return instance;
	}
	/*==================================本Game的唯一实例 end===================================*/	
		
	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}

}
