/*
 * Chapter-break game entry, created on the first getInstance call and reused afterwards; its name
 * is this package's asset type key, not another break's.
 */
package com.obmebex.ai.obteno.game.i.chapterbreak2;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakGame;

/**
 * 游戏入口及设置类
 * 
 * 
 */
public class IChapterbreak2Game extends BaseChapterbreakGame<IChapterbreak2World, IChapterbreak2Asset> {

	private static IChapterbreak2Game instance;

	public static IChapterbreak2Game getInstance() {
		if (instance == null) {
			instance = new IChapterbreak2Game();
		}
		return instance;
	}

	@Override
	public String getGameName() {
		return AssetInfo.TYPE;
	}
}
