/*
 * Binds this chapter's world and asset types to BaseChapterbreakGame, and keeps one shared
 * instance that is created on first request. getAssetType reports the y.chapterbreak4 key.
 */
package com.obmebex.ai.obteno.game.y.chapterbreak4;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakGame;

/**
 * Y 闯关第四章
 * 
 */
public class YChapterbreak4Game extends BaseChapterbreakGame<YChapterbreak4World, YChapterbreak4Asset> {
	private static YChapterbreak4Game instance;

	public static YChapterbreak4Game getInstance() {
		if (instance == null) {
			instance = new YChapterbreak4Game();
		}

		return instance;
	}

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}
}
