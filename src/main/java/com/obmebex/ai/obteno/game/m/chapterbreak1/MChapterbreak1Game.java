/*
 * Supplies the chapter-break base game with its world and asset types, and reports this package's
 * AssetInfo.TYPE as its asset type key.
 */
package com.obmebex.ai.obteno.game.m.chapterbreak1;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakGame;

public class MChapterbreak1Game extends BaseChapterbreakGame<MChapterbreak1World, MChapterbreak1Asset> {

	private static MChapterbreak1Game instance;

	/**
	 * Builds the instance on the first call and returns that same object on every later call.
	 */
	public static MChapterbreak1Game getInstance() {
		if (instance == null) {
			instance = new MChapterbreak1Game();
		}
		return instance;
	}

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}
}
