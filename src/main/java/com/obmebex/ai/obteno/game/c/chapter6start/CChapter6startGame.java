/*
 * Connects the chapter 6 start world and asset types to the shared chapter-start game base.
 */
package com.obmebex.ai.obteno.game.c.chapter6start;

import com.obmebex.ai.obteno.game.base.BaseChapterStartGame;

public class CChapter6startGame extends BaseChapterStartGame<CChapter6startWorld, CChapter6startAsset> {

	private static CChapter6startGame instance;

	/**
	 * Created on the first call; every later call returns that same object.
	 */
	public static CChapter6startGame getInstance() {
		if (instance == null) {
			instance = new CChapter6startGame();
		}
		return instance;
	}

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}
}
