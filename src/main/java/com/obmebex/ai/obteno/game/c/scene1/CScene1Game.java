/*
 * Runs scene 1 as a single shared game object that pairs CScene1World with CScene1Asset.
 */
package com.obmebex.ai.obteno.game.c.scene1;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class CScene1Game extends BaseSceneGame<CScene1World, CScene1Asset>  {
	private static CScene1Game instance;
	public static CScene1Game getInstance(){
		// The instance is built on the first call, and every later call returns that same object.
		if (instance==null){
			instance = new CScene1Game();
		}
		return instance;
	}

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}

}
