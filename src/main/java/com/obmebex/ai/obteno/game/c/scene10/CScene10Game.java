/*
 * Runs scene 10 as one shared game that pairs CScene10World with CScene10Asset.
 */
package com.obmebex.ai.obteno.game.c.scene10;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class CScene10Game extends BaseSceneGame<CScene10World, CScene10Asset>  {
	private static CScene10Game instance;
	public static CScene10Game getInstance(){
		// The instance is created on the first call, and later calls return it.
		if (instance == null){
			instance = new CScene10Game();
		}
		return instance;
	}

	/**
	 * Returns AssetInfo.TYPE as the game name.
	 */
	@Override
	public String getGameName() {
		return AssetInfo.TYPE;
	}

}
