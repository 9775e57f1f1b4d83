/*
 * Game for chapter break 1 that binds WChapterbreak1World to WChapterbreak1Asset and reports this
 * package's AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.w.chapterbreak1;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakGame;

public class WChapterbreak1Game extends BaseChapterbreakGame<WChapterbreak1World, WChapterbreak1Asset> {

	private static WChapterbreak1Game instance;

	/**
	 * Lazily builds the instance on the first call and reuses it on every later call.
	 */
	public static WChapterbreak1Game getInstance() {
		if (instance == null) {
			instance = new WChapterbreak1Game();
		}

		return instance;
	}

	@Override
	public String getGameName() {
		return AssetInfo.TYPE;
	}

}
