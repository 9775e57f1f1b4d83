/*
 * Binds the chapter-five start world and asset types to BaseChapterStartGame, keeps one lazily
 * built instance and reports this package's asset type.
 */
package com.obmebex.ai.obteno.game.c.chapter5start;

import com.obmebex.ai.obteno.game.base.BaseChapterStartGame;

public class CChapter5startGame extends BaseChapterStartGame<CChapter5startWorld, CChapter5startAsset> {

	private static CChapter5startGame instance;

	/**
	 * The instance is built on the first call, and later calls return that same object.
	 */
	public static CChapter5startGame getInstance() {
		if (instance == null) {
			instance = new CChapter5startGame();
		}
		return instance;
	}

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}
}
