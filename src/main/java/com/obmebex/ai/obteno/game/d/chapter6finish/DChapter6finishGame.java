/*
 * Game for the chapter 6 finish scene, typed by its world and asset classes and reached through
 * one shared instance.
 */
package com.obmebex.ai.obteno.game.d.chapter6finish;

import com.obmebex.ai.obteno.game.base.BaseChapterFinishGame;

public class DChapter6finishGame extends BaseChapterFinishGame<DChapter6finishWorld, DChapter6finishAsset> {

	// 游戏单例
	private static DChapter6finishGame instance;

	/**
	 * 获取游戏单例
	 */
	public static DChapter6finishGame getInstance() {
		// The instance is built on the first call, and every later call returns that same object.
		if (instance == null) {
			instance = new DChapter6finishGame();
		}
		return instance;
	}

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}
}
