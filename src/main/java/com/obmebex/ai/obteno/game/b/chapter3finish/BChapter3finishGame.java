/*
 * Single shared game object for this finish scene, tying BChapter3finishWorld and
 * BChapter3finishAsset to BaseChapterFinishGame.
 */
package com.obmebex.ai.obteno.game.b.chapter3finish;

import com.obmebex.ai.obteno.game.base.BaseChapterFinishGame;

/**
 * 过关动画
 */
public class BChapter3finishGame extends BaseChapterFinishGame<BChapter3finishWorld, BChapter3finishAsset> {

	private static BChapter3finishGame instance;

	public static BChapter3finishGame getInstance () {

		// Created on first request; every later call gets the stored object.
		if (instance == null) {
			instance = new BChapter3finishGame();
		}
		return instance;
	}

	@Override
	public String getGameName() {
		return AssetInfo.TYPE;
	}
}
