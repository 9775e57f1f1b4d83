/*
 * Chapter break 7 world, adding nothing to BaseChapterbreakWorld beyond handing the asset object
 * to its constructor.
 */
package com.obmebex.ai.obteno.game.q.chapterbreak7;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakWorld;

public class QChapterbreak7World extends BaseChapterbreakWorld<QChapterbreak7Game, QChapterbreak7Asset> {

	public QChapterbreak7World(QChapterbreak7Asset symbol) {
		super(symbol);
	}

}
