/*
 * Connects the chapter 7 start world and asset types to the shared chapter-start game base.
 */
package com.obmebex.ai.obteno.game.c.chapter7start;

import com.obmebex.ai.obteno.game.base.BaseChapterStartGame;

public class CChapter7startGame extends BaseChapterStartGame<CChapter7startWorld, CChapter7startAsset> {

	private static CChapter7startGame instance;

	/**
	 * Created on the first call; every later call returns that same object.
	 */
	public static CChapter7startGame getInstance() {
		if (instance == null) {
			instance = new CChapter7startGame();
		}
		return instance;
	}

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}
}
