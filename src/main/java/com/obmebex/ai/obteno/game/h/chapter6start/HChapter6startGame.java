/*
 * Ties this chapter's world and asset classes to BaseChapterStartGame and names the game with
 * AssetInfo.TYPE from this package.
 */
package com.obmebex.ai.obteno.game.h.chapter6start;

import com.obmebex.ai.obteno.game.base.BaseChapterStartGame;

public class HChapter6startGame extends BaseChapterStartGame<HChapter6startWorld, HChapter6startAsset> {

	private static HChapter6startGame instance;

	public static HChapter6startGame getInstance() {
		// The instance is built on the first call and reused by every later call.
		if (instance == null) {
			instance = new HChapter6startGame();
		}

		return instance;
	}

	@Override
	public String getGameName() {
		return AssetInfo.TYPE;
	}

}
