/*
 * Chapter-break game for this package, created lazily as one shared instance by getInstance, with
 * getAssetType linking it to this package's AssetInfo.TYPE string.
 */
package com.obmebex.ai.obteno.game.l.chapterbreak5;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakGame;

/**
 * 章节休息游戏主类
 *
 */
public class LChapterbreak5Game extends BaseChapterbreakGame<LChapterbreak5World, LChapterbreak5Asset> {

	private static LChapterbreak5Game instance;

	public static LChapterbreak5Game getInstance() {
		if (instance == null) {
			instance = new LChapterbreak5Game();
		}

		return instance;
	}

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}

}
