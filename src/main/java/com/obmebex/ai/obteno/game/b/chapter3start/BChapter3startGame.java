/*
 * Single shared game object for this opening scene, tying BChapter3startWorld and
 * BChapter3startAsset to BaseChapterStartGame.
 */
package com.obmebex.ai.obteno.game.b.chapter3start;

import com.obmebex.ai.obteno.game.base.BaseChapterStartGame;

/**
 * 开场动画
 */
public class BChapter3startGame extends BaseChapterStartGame<BChapter3startWorld, BChapter3startAsset> {

	private static BChapter3startGame instance;

	public static BChapter3startGame getInstance () {

		// Created on first request; every later call gets the stored object.
		if (instance == null) {
			instance = new BChapter3startGame();
		}
		return instance;
	}

	@Override
	public String getGameName() {
		return AssetInfo.TYPE;
	}
}
