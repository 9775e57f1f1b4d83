/*
 * Supplies the chapter-start base game with its world and asset types, and reports this package's
 * AssetInfo.TYPE as its asset type key.
 */
package com.obmebex.ai.obteno.game.m.chapter7start;

import com.obmebex.ai.obteno.game.base.BaseChapterStartGame;

public class MChapter7startGame extends BaseChapterStartGame<MChapter7startWorld, MChapter7startAsset> {

	private static MChapter7startGame instance;

	/**
	 * Builds the instance on the first call and returns that same object on every later call.
	 */
	public static MChapter7startGame getInstance() {
		if (instance == null) {
			instance = new MChapter7startGame();
		}
		return instance;
	}

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}
}
