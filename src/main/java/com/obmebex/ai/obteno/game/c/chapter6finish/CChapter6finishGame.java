/*
 * Connects the chapter 6 finish world and asset types to the shared chapter-finish game base.
 */
package com.obmebex.ai.obteno.game.c.chapter6finish;

import com.obmebex.ai.obteno.game.base.BaseChapterFinishGame;

public class CChapter6finishGame extends BaseChapterFinishGame<CChapter6finishWorld, CChapter6finishAsset> {

	private static CChapter6finishGame instance;

	/**
	 * Created on the first call; every later call returns that same object.
	 */
	public static CChapter6finishGame getInstance() {
		if (instance == null) {
			instance = new CChapter6finishGame();
		}
		return instance;
	}

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}
}
