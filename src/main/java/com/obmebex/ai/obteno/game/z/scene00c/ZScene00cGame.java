/*
 * Game class for scene00c, kept as one lazily built shared instance and tied to this scene's asset
 * table by its TYPE key.
 */
package com.obmebex.ai.obteno.game.z.scene00c;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class ZScene00cGame extends BaseSceneGame<ZScene00cWorld, ZScene00cAsset> {


	static private ZScene00cGame instance = null;

	/**
	 * 获取游戏实例
	 * @return 当前游戏实例
	 */
	public static ZScene00cGame getInstance() {
		// The first call builds the instance, and every later call returns that same object.
		if(instance == null){
			instance = new ZScene00cGame();
		}
		return instance;
	}

	@Override
	public String getAssetType(){
		return AssetInfo.TYPE;
	}
}
