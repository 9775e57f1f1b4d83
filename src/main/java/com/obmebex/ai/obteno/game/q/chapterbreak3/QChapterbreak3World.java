/*
 * Chapter-break world bound to this package's game and asset types, passing its asset to the base
 * world.
 */
package com.obmebex.ai.obteno.game.q.chapterbreak3;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakWorld;

/**
 * 单元间休息游戏
 * 
 */
public class QChapterbreak3World extends BaseChapterbreakWorld<QChapterbreak3Game, QChapterbreak3Asset> {

	public QChapterbreak3World(QChapterbreak3Asset data) {
		super(data);
	}
}
