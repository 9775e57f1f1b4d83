/*
 * Single game object for chapter break 2, named by the AssetInfo type key and typed to its own
 * world and asset classes.
 */
package com.obmebex.ai.obteno.game.u.chapterbreak2;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakGame;

public class UChapterbreak2Game extends BaseChapterbreakGame<UChapterbreak2World, UChapterbreak2Asset> {

	private static UChapterbreak2Game instance;

	/**
	 * The first call builds the game; later calls return that same object.
	 */
	public static UChapterbreak2Game getInstance() {
		if (instance == null) {
			instance = new UChapterbreak2Game();
		}
		return instance;
	}

	@Override
	public String getGameName() {
		return AssetInfo.TYPE;
	}

}
