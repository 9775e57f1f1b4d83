/*
 * Chapter-break game for this package, created lazily as one shared instance by getInstance, with
 * getAssetType tying it to this package's AssetInfo.TYPE string.
 */
package com.obmebex.ai.obteno.game.l.chapterbreak4;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakGame;

/**
 * 章节休息游戏主类
 *
 */
public class LChapterbreak4Game extends BaseChapterbreakGame<LChapterbreak4World, LChapterbreak4Asset> {

	private static LChapterbreak4Game instance;

	public static LChapterbreak4Game getInstance() {
		if (instance == null) {
			instance = new LChapterbreak4Game();
		}

		return instance;
	}

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}

}
