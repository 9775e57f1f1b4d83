/*
 * Chapter-break game entry, created on the first getInstance call and reused afterwards; its name
 * is the package's asset type key.
 */
package com.obmebex.ai.obteno.game.i.chapterbreak;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakGame;

/**
 * 游戏入口及设置类
 * 
 * 
 */
public class IChapterbreakGame extends BaseChapterbreakGame<IChapterbreakWorld, IChapterbreakAsset> {

	private static IChapterbreakGame instance;

	public static IChapterbreakGame getInstance() {
		if (instance == null) {
			instance = new IChapterbreakGame();
		}
		return instance;
	}

	@Override
	public String getGameName() {
		return AssetInfo.TYPE;
	}
}
