/*
 * Game class for scene00e, kept as one lazily built shared instance and tied to this scene's asset
 * table by its TYPE key.
 */
package com.obmebex.ai.obteno.game.z.scene00e;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class ZScene00eGame extends BaseSceneGame<ZScene00eWorld, ZScene00eAsset> {


	static private ZScene00eGame instance = null;

	/**
	 * 获取游戏实例
	 * @return 当前游戏实例
	 */
	public static ZScene00eGame getInstance() {
		// The first call builds the instance, and every later call returns that same object.
		if(instance == null){
			instance = new ZScene00eGame();
		}
		return instance;
	}

	@Override
	public String getAssetType(){
		return AssetInfo.TYPE;
	}
}
