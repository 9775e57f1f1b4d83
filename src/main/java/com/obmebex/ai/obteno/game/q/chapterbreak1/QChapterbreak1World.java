/*
 * Chapter-break world bound to this package's game and asset types, passing its asset to the base
 * world.
 */
package com.obmebex.ai.obteno.game.q.chapterbreak1;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakWorld;

/**
 * 单元间休息游戏
 * 
 */
public class QChapterbreak1World extends BaseChapterbreakWorld<QChapterbreak1Game, QChapterbreak1Asset> {

	public QChapterbreak1World(QChapterbreak1Asset data) {
		super(data);
	}
}
