/*
 * Chapter-break game for this package, created lazily as one shared instance by getInstance, with
 * getAssetType tying it to this package's AssetInfo.TYPE string.
 */
package com.obmebex.ai.obteno.game.l.chapterbreak6;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakGame;

/**
 * 章节休息游戏主类
 *
 */
public class LChapterbreak6Game extends BaseChapterbreakGame<LChapterbreak6World, LChapterbreak6Asset> {

	private static LChapterbreak6Game instance;

	public static LChapterbreak6Game getInstance() {
		if (instance == null) {
			instance = new LChapterbreak6Game();
		}

		return instance;
	}

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}

}
