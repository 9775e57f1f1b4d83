/*
 * Binds this chapter's world and asset types to BaseChapterbreakGame, and keeps one shared
 * instance that is created on first request. getAssetType reports the y.chapterbreak6 key.
 */
package com.obmebex.ai.obteno.game.y.chapterbreak6;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakGame;

/**
 * Y 闯关第六章
 * 
 */
public class YChapterbreak6Game extends BaseChapterbreakGame<YChapterbreak6World, YChapterbreak6Asset> {
	private static YChapterbreak6Game instance;

	public static YChapterbreak6Game getInstance() {
		if (instance == null) {
			instance = new YChapterbreak6Game();
		}

		return instance;
	}

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}
}
