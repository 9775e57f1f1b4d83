/*
 * Supplies the chapter-start base game with its world and asset types, and reports this package's
 * AssetInfo.TYPE as its asset type key.
 */
package com.obmebex.ai.obteno.game.m.chapter6start;

import com.obmebex.ai.obteno.game.base.BaseChapterStartGame;

public class MChapter6startGame extends BaseChapterStartGame<MChapter6startWorld, MChapter6startAsset> {

	private static MChapter6startGame instance;

	/**
	 * Builds the instance on the first call and returns that same object on every later call.
	 */
	public static MChapter6startGame getInstance() {
		if (instance == null) {
			instance = new MChapter6startGame();
		}
		return instance;
	}

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}
}
