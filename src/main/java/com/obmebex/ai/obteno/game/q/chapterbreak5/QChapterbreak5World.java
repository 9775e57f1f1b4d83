/*
 * Chapter break 5 world, adding nothing to BaseChapterbreakWorld beyond handing the asset object
 * to its constructor.
 */
package com.obmebex.ai.obteno.game.q.chapterbreak5;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakWorld;

public class QChapterbreak5World extends BaseChapterbreakWorld<QChapterbreak5Game, QChapterbreak5Asset> {

	public QChapterbreak5World(QChapterbreak5Asset symbol) {
		super(symbol);
	}

}
