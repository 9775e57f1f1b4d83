/*
 * Single game object for this chapter break, named by the AssetInfo type key and typed to its own
 * world and asset classes.
 */
package com.obmebex.ai.obteno.game.u.chapterbreak;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakGame;

public class UChapterbreakGame extends BaseChapterbreakGame<UChapterbreakWorld, UChapterbreakAsset> {

	private static UChapterbreakGame instance;

	/**
	 * The first call builds the game; later calls return that same object.
	 */
	public static UChapterbreakGame getInstance() {
		if (instance == null) {
			instance = new UChapterbreakGame();
		}
		return instance;
	}

	@Override
	public String getGameName() {
		return AssetInfo.TYPE;
	}

}
