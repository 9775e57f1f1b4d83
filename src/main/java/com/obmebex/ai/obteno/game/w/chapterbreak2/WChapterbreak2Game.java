/*
 * Game for chapter break 2 that binds WChapterbreak2World to WChapterbreak2Asset and reports this
 * package's AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.w.chapterbreak2;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakGame;

public class WChapterbreak2Game extends BaseChapterbreakGame<WChapterbreak2World, WChapterbreak2Asset> {

	private static WChapterbreak2Game instance;

	/**
	 * Lazily builds the instance on the first call and reuses it on every later call.
	 */
	public static WChapterbreak2Game getInstance() {
		if (instance == null) {
			instance = new WChapterbreak2Game();
		}

		return instance;
	}

	@Override
	public String getGameName() {
		return AssetInfo.TYPE;
	}

}
