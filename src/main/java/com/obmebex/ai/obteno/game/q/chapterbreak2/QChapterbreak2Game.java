/*
 * Keeps one shared chapter-break game, created on first request, named by this package's
 * AssetInfo.TYPE; all behaviour comes from the base game.
 */
package com.obmebex.ai.obteno.game.q.chapterbreak2;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakGame;

/**
 * 单元间休息游戏
 * 
 */
public class QChapterbreak2Game extends BaseChapterbreakGame<QChapterbreak2World, QChapterbreak2Asset> {

	/** 全局对象 */
	private static QChapterbreak2Game instance;

	public static QChapterbreak2Game getInstance() {
		// The first call creates the instance; later calls return the same object.
		if(instance == null){
			instance = new QChapterbreak2Game();
		}

		return instance;
	}

	@Override
	public String getGameName() {
		return AssetInfo.TYPE;
	}

}
