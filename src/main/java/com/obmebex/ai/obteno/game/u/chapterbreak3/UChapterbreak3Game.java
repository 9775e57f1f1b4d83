/*
 * Single game object for chapter break 3, named by the AssetInfo type key and typed to its own
 * world and asset classes.
 */
package com.obmebex.ai.obteno.game.u.chapterbreak3;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakGame;

public class UChapterbreak3Game extends BaseChapterbreakGame<UChapterbreak3World, UChapterbreak3Asset> {

	private static UChapterbreak3Game instance;

	/**
	 * The first call builds the game; later calls return that same object.
	 */
	public static UChapterbreak3Game getInstance() {
		if (instance == null) {
			instance = new UChapterbreak3Game();
		}
		return instance;
	}

	@Override
	public String getGameName() {
		return AssetInfo.TYPE;
	}

}
