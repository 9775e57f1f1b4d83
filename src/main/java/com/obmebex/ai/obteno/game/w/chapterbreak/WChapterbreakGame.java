/*
 * Chapter-break game that binds WChapterbreakWorld to WChapterbreakAsset and reports
 * AssetInfo.TYPE as its name.
 */
package com.obmebex.ai.obteno.game.w.chapterbreak;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakGame;

public class WChapterbreakGame extends BaseChapterbreakGame<WChapterbreakWorld, WChapterbreakAsset> {

	private static WChapterbreakGame instance;

	/**
	 * Builds the instance on the first call and returns it on every later call.
	 */
	public static WChapterbreakGame getInstance() {
		if (instance == null) {
			instance = new WChapterbreakGame();
		}

		return instance;
	}

	@Override
	public String getGameName() {
		return AssetInfo.TYPE;
	}

}
