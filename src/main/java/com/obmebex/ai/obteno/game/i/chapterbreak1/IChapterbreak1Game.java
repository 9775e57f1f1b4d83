/*
 * Chapter-break game entry, created on the first getInstance call and reused afterwards; its name
 * is this package's asset type key, not another break's.
 */
package com.obmebex.ai.obteno.game.i.chapterbreak1;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakGame;

/**
 * 游戏入口及设置类
 * 
 * 
 */
public class IChapterbreak1Game extends BaseChapterbreakGame<IChapterbreak1World, IChapterbreak1Asset> {

	private static IChapterbreak1Game instance;

	public static IChapterbreak1Game getInstance() {
		if (instance == null) {
			instance = new IChapterbreak1Game();
		}
		return instance;
	}

	@Override
	public String getGameName() {
		return AssetInfo.TYPE;
	}
}
