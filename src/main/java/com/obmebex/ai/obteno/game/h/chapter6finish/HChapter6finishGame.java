/*
 * Ties this chapter's world and asset classes to BaseChapterFinishGame and names the game with
 * AssetInfo.TYPE from this package.
 */
package com.obmebex.ai.obteno.game.h.chapter6finish;

import com.obmebex.ai.obteno.game.base.BaseChapterFinishGame;

public class HChapter6finishGame extends BaseChapterFinishGame<HChapter6finishWorld, HChapter6finishAsset> {

	private static HChapter6finishGame instance;

	public static HChapter6finishGame getInstance() {
		if (instance == null) {
			// The instance is built on the first call and reused by every later call.
			instance = new HChapter6finishGame();
		}

		return instance;
	}

	@Override
	public String getGameName() {
		return AssetInfo.TYPE;
	}

}
