/*
 * Binds this chapter's world and asset types to BaseChapterbreakGame, and keeps one shared
 * instance that is created on first request. getAssetType reports the y.chapterbreak7 key.
 */
package com.obmebex.ai.obteno.game.y.chapterbreak7;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakGame;

/**
 * Y 闯关第七章
 * 
 */
public class YChapterbreak7Game extends BaseChapterbreakGame<YChapterbreak7World, YChapterbreak7Asset> {
	private static YChapterbreak7Game instance;

	public static YChapterbreak7Game getInstance() {
		if (instance == null) {
			instance = new YChapterbreak7Game();
		}

		return instance;
	}

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}
}
