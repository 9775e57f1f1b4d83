/*
 * Game for the chapter break scene, typed by its world and asset classes and reached through one
 * shared instance.
 */
package com.obmebex.ai.obteno.game.d.chapterbreak;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakGame;

public class DChapterbreakGame extends BaseChapterbreakGame<DChapterbreakWorld, DChapterbreakAsset> {

	// 游戏单例
	private static DChapterbreakGame instance;

	/**
	 * 获取游戏单例
	 */
	public static DChapterbreakGame getInstance() {
		// Built on the first call, and that same object is returned on every later call.
		if (instance == null) {
			instance = new DChapterbreakGame();
		}
		return instance;
	}

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}
}
