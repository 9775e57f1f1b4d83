/*
 * Single game object for chapter break 4, named by the AssetInfo type key and typed to its own
 * world and asset classes.
 */
package com.obmebex.ai.obteno.game.u.chapterbreak4;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakGame;

public class UChapterbreak4Game extends BaseChapterbreakGame<UChapterbreak4World, UChapterbreak4Asset> {

	private static UChapterbreak4Game instance;

	/**
	 * The first call builds the game; later calls return that same object.
	 */
	public static UChapterbreak4Game getInstance() {
		if (instance == null) {
			instance = new UChapterbreak4Game();
		}
		return instance;
	}

	@Override
	public String getGameName() {
		return AssetInfo.TYPE;
	}

}
