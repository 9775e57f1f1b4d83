/*
 * Provides the X island game as a single instance that is created lazily and reports
 * AssetInfo.TYPE as its name.
 */
package com.obmebex.ai.obteno.game.x.island;

import com.obmebex.ai.obteno.game.base.BaseIslandGame;

/**
 * 字母X - 游戏
 *
 */
public class XIslandGame extends BaseIslandGame<XIslandWorld, XIslandAsset> {

	private static XIslandGame instance;

	/**
	 * The instance is created on the first call, and later calls return that same object.
	 */
	public static XIslandGame getInstance() {
		if (instance == null) {
			instance = new XIslandGame();
		}

		return instance;
	}

	@Override
	public String getGameName() {
		return AssetInfo.TYPE;
	}
}
