/*
 * Game class for scene00d, kept as one lazily built shared instance and tied to this scene's asset
 * table by its TYPE key.
 */
package com.obmebex.ai.obteno.game.z.scene00d;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class ZScene00dGame extends BaseSceneGame<ZScene00dWorld, ZScene00dAsset> {


	static private ZScene00dGame instance = null;

	/**
	 * 获取游戏实例
	 * @return 当前游戏实例
	 */
	public static ZScene00dGame getInstance() {
		// The first call builds the instance, and every later call returns that same object.
		if(instance == null){
			instance = new ZScene00dGame();
		}
		return instance;
	}

	@Override
	public String getAssetType(){
		return AssetInfo.TYPE;
	}
}
