/*
 * Single game object for chapter break 5, named by the AssetInfo type key and typed to its own
 * world and asset classes.
 */
package com.obmebex.ai.obteno.game.u.chapterbreak5;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakGame;

public class UChapterbreak5Game extends BaseChapterbreakGame<UChapterbreak5World, UChapterbreak5Asset> {

	private static UChapterbreak5Game instance;

	/**
	 * The first call builds the game; later calls return that same object.
	 */
	public static UChapterbreak5Game getInstance() {
		if (instance == null) {
			instance = new UChapterbreak5Game();
		}
		return instance;
	}

	@Override
	public String getGameName() {
		return AssetInfo.TYPE;
	}

}
