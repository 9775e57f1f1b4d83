/*
 * Connects the chapter break world and asset types to the shared chapter-break game base.
 */
package com.obmebex.ai.obteno.game.c.chapterbreak;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakGame;

public class CChapterbreakGame extends BaseChapterbreakGame<CChapterbreakWorld, CChapterbreakAsset> {

	private static CChapterbreakGame instance;

	/**
	 * Created on the first call; every later call returns that same object.
	 */
	public static CChapterbreakGame getInstance() {
		if (instance == null) {
			instance = new CChapterbreakGame();
		}
		return instance;
	}

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}
}
