/*
 * Provides a lazily created shared RChapterbreakGame whose name is the r.chapterbreak asset type.
 */
package com.obmebex.ai.obteno.game.r.chapterbreak;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakGame;

/**
 * 游戏入口
 */
public class RChapterbreakGame extends BaseChapterbreakGame<RChapterbreakWorld, RChapterbreakAsset> {
	// 静态实例
	private static RChapterbreakGame instance;

	/**
	 * 获取游戏静态实例方法
	 */
	public static RChapterbreakGame getInstance() {
		// Created on the first call only; this class has no method that replaces it.
		if (instance == null) {
			instance = new RChapterbreakGame();
		}
		return instance;
	}

	@Override
	public String getGameName() {
		return AssetInfo.TYPE;
	}
}
