/*
 * Keeps one lazily created game object for the chapter-seven start scene and reports the asset
 * list's type key as its name.
 */
package com.obmebex.ai.obteno.game.i.chapter7start;

import com.obmebex.ai.obteno.game.base.BaseChapterStartGame;

public class IChapter7startGame extends BaseChapterStartGame<IChapter7startWorld, IChapter7startAsset> {

	private static IChapter7startGame instance;

	/**
	 * The first call builds the instance, and later calls return that same object.
	 */
	public static IChapter7startGame getInstance() {
		if (instance == null) {
			instance = new IChapter7startGame();
		}
		return instance;
	}

	@Override
	public String getGameName() {
		return AssetInfo.TYPE;
	}
}
