/*
 * Ties this chapter's world and asset classes to BaseChapterFinishGame and names the game with
 * AssetInfo.TYPE from this package.
 */
package com.obmebex.ai.obteno.game.h.chapter5finish;

import com.obmebex.ai.obteno.game.base.BaseChapterFinishGame;

public class HChapter5finishGame extends BaseChapterFinishGame<HChapter5finishWorld, HChapter5finishAsset> {

	private static HChapter5finishGame instance;

	public static HChapter5finishGame getInstance() {
		// The instance is built on the first call and reused by every later call.
		if (instance == null) {
			instance = new HChapter5finishGame();
		}

		return instance;
	}

	@Override
	public String getGameName() {
		return AssetInfo.TYPE;
	}

}
