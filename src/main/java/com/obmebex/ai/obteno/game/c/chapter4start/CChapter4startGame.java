/*
 * Binds the chapter-four start world and asset types to BaseChapterStartGame, keeps one lazily
 * built instance and reports this package's asset type.
 */
package com.obmebex.ai.obteno.game.c.chapter4start;

import com.obmebex.ai.obteno.game.base.BaseChapterStartGame;

public class CChapter4startGame extends BaseChapterStartGame<CChapter4startWorld, CChapter4startAsset> {

	private static CChapter4startGame instance;

	/**
	 * The instance is built on the first call, and later calls return that same object.
	 */
	public static CChapter4startGame getInstance() {
		if (instance == null) {
			instance = new CChapter4startGame();
		}
		return instance;
	}

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}
}
