/*
 * Single game object for this chapter start, binding EChapter6startWorld and EChapter6startAsset
 * to BaseChapterStartGame.
 */
package com.obmebex.ai.obteno.game.e.chapter6start;

import com.obmebex.ai.obteno.game.base.BaseChapterStartGame;

public class EChapter6startGame extends BaseChapterStartGame<EChapter6startWorld, EChapter6startAsset> {

	private static EChapter6startGame instance;

	/**
	 * The first call builds the instance, and every later call returns that same object.
	 */
	public static EChapter6startGame getInstance() {
		if (instance == null) {
			instance = new EChapter6startGame();
		}
		return instance;
	}
	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}
}
