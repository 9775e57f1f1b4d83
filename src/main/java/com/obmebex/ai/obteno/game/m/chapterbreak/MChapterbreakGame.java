/*
 * Supplies the chapter-break base game with its world and asset types, and reports this package's
 * AssetInfo.TYPE as its asset type key.
 */
package com.obmebex.ai.obteno.game.m.chapterbreak;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakGame;

public class MChapterbreakGame extends BaseChapterbreakGame<MChapterbreakWorld, MChapterbreakAsset> {

	private static MChapterbreakGame instance;

	/**
	 * Builds the instance on the first call and returns that same object on every later call.
	 */
	public static MChapterbreakGame getInstance() {
		if (instance == null) {
			instance = new MChapterbreakGame();
		}
		return instance;
	}

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}
}
