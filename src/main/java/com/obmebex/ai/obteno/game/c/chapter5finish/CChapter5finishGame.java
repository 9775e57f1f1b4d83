/*
 * Binds the chapter-five finish world and asset types to BaseChapterFinishGame, keeps one lazily
 * built instance and reports this package's asset type.
 */
package com.obmebex.ai.obteno.game.c.chapter5finish;

import com.obmebex.ai.obteno.game.base.BaseChapterFinishGame;

public class CChapter5finishGame extends BaseChapterFinishGame<CChapter5finishWorld, CChapter5finishAsset> {

	private static CChapter5finishGame instance;

	/**
	 * The instance is built on the first call, and later calls return that same object.
	 */
	public static CChapter5finishGame getInstance() {
		if (instance == null) {
			instance = new CChapter5finishGame();
		}
		return instance;
	}

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}
}
