/*
 * Keeps one shared chapter-break game, created on first request, named by this package's
 * AssetInfo.TYPE; all behaviour comes from the base game.
 */
package com.obmebex.ai.obteno.game.q.chapterbreak;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakGame;

/**
 * 单元间休息游戏
 * 
 */
public class QChapterbreakGame extends BaseChapterbreakGame<QChapterbreakWorld, QChapterbreakAsset> {

	/** 全局对象 */
	private static QChapterbreakGame instance;

	public static QChapterbreakGame getInstance() {
		// The first call creates the instance; later calls return the same object.
		if(instance == null){
			instance = new QChapterbreakGame();
		}

		return instance;
	}

	@Override
	public String getGameName() {
		return AssetInfo.TYPE;
	}

}
