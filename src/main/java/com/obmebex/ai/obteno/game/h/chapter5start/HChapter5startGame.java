/*
 * Ties this chapter's world and asset classes to BaseChapterStartGame and names the game with
 * AssetInfo.TYPE from this package.
 */
package com.obmebex.ai.obteno.game.h.chapter5start;

import com.obmebex.ai.obteno.game.base.BaseChapterStartGame;

public class HChapter5startGame extends BaseChapterStartGame<HChapter5startWorld, HChapter5startAsset> {

	private static HChapter5startGame instance;

	public static HChapter5startGame getInstance() {
		if (instance == null) {
			// The instance is built on the first call and reused by every later call.
			instance = new HChapter5startGame();
		}

		return instance;
	}

	@Override
	public String getGameName() {
		return AssetInfo.TYPE;
	}

}
