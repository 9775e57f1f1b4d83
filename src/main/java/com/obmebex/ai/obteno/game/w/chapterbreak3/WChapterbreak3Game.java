/*
 * Game for chapter break 3 that binds WChapterbreak3World to WChapterbreak3Asset and reports this
 * package's AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.w.chapterbreak3;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakGame;

public class WChapterbreak3Game extends BaseChapterbreakGame<WChapterbreak3World, WChapterbreak3Asset> {

	private static WChapterbreak3Game instance;

	/**
	 * Lazily builds the instance on the first call and reuses it on every later call.
	 */
	public static WChapterbreak3Game getInstance() {
		if (instance == null) {
			instance = new WChapterbreak3Game();
		}

		return instance;
	}

	@Override
	public String getGameName() {
		return AssetInfo.TYPE;
	}

}
