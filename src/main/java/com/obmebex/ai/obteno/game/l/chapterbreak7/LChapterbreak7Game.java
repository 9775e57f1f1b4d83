/*
 * Chapter-break game for this package, created lazily as one shared instance by getInstance, with
 * getAssetType linking it to this package's AssetInfo.TYPE string.
 */
package com.obmebex.ai.obteno.game.l.chapterbreak7;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakGame;

/**
 * 章节休息游戏主类
 *
 */
public class LChapterbreak7Game extends BaseChapterbreakGame<LChapterbreak7World, LChapterbreak7Asset> {

	private static LChapterbreak7Game instance;

	public static LChapterbreak7Game getInstance() {
		if (instance == null) {
			instance = new LChapterbreak7Game();
		}

		return instance;
	}

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}

}
