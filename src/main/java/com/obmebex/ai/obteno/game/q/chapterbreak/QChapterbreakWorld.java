/*
 * Chapter-break world bound to this package's game and asset types, passing its asset to the base
 * world.
 */
package com.obmebex.ai.obteno.game.q.chapterbreak;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakWorld;

/**
 * 单元间休息游戏
 * 
 */
public class QChapterbreakWorld extends BaseChapterbreakWorld<QChapterbreakGame, QChapterbreakAsset> {

	public QChapterbreakWorld(QChapterbreakAsset data) {
		super(data);
	}
}
