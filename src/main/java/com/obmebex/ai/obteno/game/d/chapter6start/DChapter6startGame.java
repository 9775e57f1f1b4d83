/*
 * Game for the chapter 6 start scene, typed by its world and asset classes and reached through one
 * shared instance.
 */
package com.obmebex.ai.obteno.game.d.chapter6start;

import com.obmebex.ai.obteno.game.base.BaseChapterStartGame;

public class DChapter6startGame extends BaseChapterStartGame<DChapter6startWorld, DChapter6startAsset> {

	// 游戏单例
	private static DChapter6startGame instance;

	/**
	 * 获取游戏单例
	 */
	public static DChapter6startGame getInstance() {
		// Created on the first call, and the same object is reused on every later call.
		if (instance == null) {
			instance = new DChapter6startGame();
		}
		return instance;
	}

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}
}
