/*
 * Single game object for this chapter finish, binding EChapter6finishWorld and
 * EChapter6finishAsset to BaseChapterFinishGame.
 */
package com.obmebex.ai.obteno.game.e.chapter6finish;

import com.obmebex.ai.obteno.game.base.BaseChapterFinishGame;

public class EChapter6finishGame extends BaseChapterFinishGame<EChapter6finishWorld, EChapter6finishAsset> {

	private static EChapter6finishGame instance;

	/**
	 * The first call builds the instance, and every later call returns that same object.
	 */
	public static EChapter6finishGame getInstance() {
		if (instance == null) {
			instance = new EChapter6finishGame();
		}
		return instance;
	}

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}
}
