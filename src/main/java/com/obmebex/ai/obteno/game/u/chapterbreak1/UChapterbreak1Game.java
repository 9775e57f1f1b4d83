/*
 * Single game object for chapter break 1, named by the AssetInfo type key and typed to its own
 * world and asset classes.
 */
package com.obmebex.ai.obteno.game.u.chapterbreak1;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakGame;

public class UChapterbreak1Game extends BaseChapterbreakGame<UChapterbreak1World, UChapterbreak1Asset> {

	private static UChapterbreak1Game instance;

	/**
	 * The first call builds the game; later calls return that same object.
	 */
	public static UChapterbreak1Game getInstance() {
		if (instance == null) {
			instance = new UChapterbreak1Game();
		}
		return instance;
	}

	@Override
	public String getGameName() {
		return AssetInfo.TYPE;
	}

}
