/*
 * Chapter-break game entry, created on the first getInstance call and reused afterwards; its name
 * is this package's asset type key, not another break's.
 */
package com.obmebex.ai.obteno.game.i.chapterbreak3;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakGame;

/**
 * 游戏入口及设置类
 * 
 * 
 */
public class IChapterbreak3Game extends BaseChapterbreakGame<IChapterbreak3World, IChapterbreak3Asset> {

	private static IChapterbreak3Game instance;

	public static IChapterbreak3Game getInstance() {
		if (instance == null) {
			instance = new IChapterbreak3Game();
		}
		return instance;
	}

	@Override
	public String getGameName() {
		return AssetInfo.TYPE;
	}
}
