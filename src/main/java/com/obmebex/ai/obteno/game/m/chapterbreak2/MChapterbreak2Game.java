/*
 * Supplies the chapter-break base game with its world and asset types, and reports this package's
 * AssetInfo.TYPE as its asset type key.
 */
package com.obmebex.ai.obteno.game.m.chapterbreak2;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakGame;

public class MChapterbreak2Game extends BaseChapterbreakGame<MChapterbreak2World, MChapterbreak2Asset> {

	private static MChapterbreak2Game instance;

	/**
	 * Builds the instance on the first call and returns that same object on every later call.
	 */
	public static MChapterbreak2Game getInstance() {
		if (instance == null) {
			instance = new MChapterbreak2Game();
		}
		return instance;
	}

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}
}
