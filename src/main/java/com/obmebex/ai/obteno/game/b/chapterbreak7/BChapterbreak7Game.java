/*
 * Lazily creates one shared game object that binds the chapter-break world and asset types and
 * reports AssetInfo.TYPE as its game name.
 */
package com.obmebex.ai.obteno.game.b.chapterbreak7;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakGame;

public class BChapterbreak7Game extends BaseChapterbreakGame<BChapterbreak7World, BChapterbreak7Asset> {

	private static BChapterbreak7Game instance;

	/**
	 * The first call creates the instance, and every later call returns that same object.
	 */
	public static BChapterbreak7Game getInstance() {
		if (instance == null) {
			instance = new BChapterbreak7Game();
		}
		return instance;
	}

	@Override
	public String getGameName() {
		return AssetInfo.TYPE;
	}

}
