/*
 * Binds this chapter's world and asset types to BaseChapterbreakGame, and keeps one shared
 * instance that is created on first request. getAssetType reports the y.chapterbreak5 key.
 */
package com.obmebex.ai.obteno.game.y.chapterbreak5;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakGame;

/**
 * Y 闯关第五章
 * 
 */
public class YChapterbreak5Game extends BaseChapterbreakGame<YChapterbreak5World, YChapterbreak5Asset> {
	private static YChapterbreak5Game instance;

	public static YChapterbreak5Game getInstance() {
		if (instance == null) {
			instance = new YChapterbreak5Game();
		}

		return instance;
	}

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}
}
