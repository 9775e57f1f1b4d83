/*
 * Single game object for this chapter start, binding EChapter7startWorld and EChapter7startAsset
 * to BaseChapterStartGame.
 */
package com.obmebex.ai.obteno.game.e.chapter7start;

import com.obmebex.ai.obteno.game.base.BaseChapterStartGame;

public class EChapter7startGame extends BaseChapterStartGame<EChapter7startWorld, EChapter7startAsset> {

	private static EChapter7startGame instance;

	/**
	 * The first call builds the instance, and every later call returns that same object.
	 */
	public static EChapter7startGame getInstance() {
		if (instance == null) {
			instance = new EChapter7startGame();
		}
		return instance;
	}

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}
}
