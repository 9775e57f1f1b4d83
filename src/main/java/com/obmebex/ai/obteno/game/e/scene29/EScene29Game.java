/*
 * Scene 29 game, typed to its world and asset classes and named by AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.e.scene29;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class EScene29Game extends BaseSceneGame<EScene29World, EScene29Asset> {
	
	private static EScene29Game instance;
	
	/**
	 * 获取游戏实例
	 */
	public static EScene29Game getInstance() {
		// Built on the first call; every later call returns that same object.
		if (null == instance) {
			instance = new EScene29Game();
		}
		return instance;
	}

	@Override
	public String getGameName() {
		return AssetInfo.TYPE;
	}
}
