/*
 * Binds the chapter-four finish world and asset types to BaseChapterFinishGame, keeps one lazily
 * built instance and reports this package's asset type.
 */
package com.obmebex.ai.obteno.game.c.chapter4finish;

import com.obmebex.ai.obteno.game.base.BaseChapterFinishGame;

public class CChapter4finishGame extends BaseChapterFinishGame<CChapter4finishWorld, CChapter4finishAsset> {

	private static CChapter4finishGame instance;

	/**
	 * The instance is built on the first call, and later calls return that same object.
	 */
	public static CChapter4finishGame getInstance() {
		if (instance == null) {
			instance = new CChapter4finishGame();
		}
		return instance;
	}

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}
}
