/*
 * Singleton game binding YScene11World and YScene11Asset; getInstance creates it on the first
 * call, and getGameName reports AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.y.scene11;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

/**
 * 主程序
 *
 */
public class YScene11Game extends BaseSceneGame<YScene11World, YScene11Asset> {

	private static YScene11Game instance;

	public static YScene11Game getInstance () {
		if (instance == null) instance = new YScene11Game();

		return instance;
	}

	@Override
	public String getGameName () {
		return AssetInfo.TYPE;
	}
}
