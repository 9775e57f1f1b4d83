/*
 * Provides the scene's single game object, typed to its world and asset classes, and reports which
 * asset table to load.
 */
package com.obmebex.ai.obteno.game.s.scene22aa;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class SScene22aaGame extends BaseSceneGame<SScene22aaWorld, SScene22aaAsset> {

	private static SScene22aaGame instance;

	/**
	 * Creates the instance lazily on the first call and returns that same object on every later
	 * call.
	 */
	public static SScene22aaGame getInstance(){
		if(instance == null)
		{
			instance = new SScene22aaGame();
		}
		
		return instance;
	}

	@Override
	public String getAssetType() {
		// Reads AssetInfo.TYPE on each call, so the result matches whatever that field holds at
		// the time.
		return AssetInfo.TYPE;
	}

}
