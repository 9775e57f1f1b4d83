/*
 * Chapter-break world bound to this package's game and asset types, passing its asset to the base
 * world.
 */
package com.obmebex.ai.obteno.game.q.chapterbreak2;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakWorld;

/**
 * 单元间休息游戏
 * 
 */
public class QChapterbreak2World extends BaseChapterbreakWorld<QChapterbreak2Game, QChapterbreak2Asset> {

	public QChapterbreak2World(QChapterbreak2Asset data) {
		super(data);
	}
}
