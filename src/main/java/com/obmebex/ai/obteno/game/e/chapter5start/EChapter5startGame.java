/*
 * Single game object for this chapter start, binding EChapter5startWorld and EChapter5startAsset
 * to BaseChapterStartGame.
 */
package com.obmebex.ai.obteno.game.e.chapter5start;

import com.obmebex.ai.obteno.game.base.BaseChapterStartGame;

public class EChapter5startGame extends BaseChapterStartGame<EChapter5startWorld, EChapter5startAsset> {

	private static EChapter5startGame instance;

	/**
	 * The first call builds the instance, and every later call returns that same object.
	 */
	public static EChapter5startGame getInstance() {
		if (instance == null) {
			instance = new EChapter5startGame();
		}
		return instance;
	}
	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}
}
