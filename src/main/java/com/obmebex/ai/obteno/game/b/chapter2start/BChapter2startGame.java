/*
 * Single shared game object for this opening scene, tying BChapter2startWorld and
 * BChapter2startAsset to BaseChapterStartGame.
 */
package com.obmebex.ai.obteno.game.b.chapter2start;

import com.obmebex.ai.obteno.game.base.BaseChapterStartGame;

/**
 * 开场动画
 */
public class BChapter2startGame extends BaseChapterStartGame<BChapter2startWorld, BChapter2startAsset> {

	private static BChapter2startGame instance;

	public static BChapter2startGame getInstance () {

		// Created on first request; every later call gets the stored object.
		if (instance == null) {
			instance = new BChapter2startGame();
		}
		return instance;
	}

	@Override
	public String getGameName() {
		return AssetInfo.TYPE;
	}
}
