/*
 * Game for the chapter 7 start scene, typed by its world and asset classes and reached through one
 * shared instance.
 */
package com.obmebex.ai.obteno.game.d.chapter7start;

import com.obmebex.ai.obteno.game.base.BaseChapterStartGame;

public class DChapter7startGame extends BaseChapterStartGame<DChapter7startWorld, DChapter7startAsset> {

	// 游戏单例
	private static DChapter7startGame instance;

	/**
	 * 获取游戏单例
	 */
	public static DChapter7startGame getInstance() {
		// Built on the first call, then returned unchanged on every later call.
		if (instance == null) {
			instance = new DChapter7startGame();
		}
		return instance;
	}

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}
}
