/*
 * Chapter break 4 world, adding nothing to BaseChapterbreakWorld beyond handing the asset object
 * to its constructor.
 */
package com.obmebex.ai.obteno.game.q.chapterbreak4;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakWorld;

public class QChapterbreak4World extends BaseChapterbreakWorld<QChapterbreak4Game, QChapterbreak4Asset> {

	public QChapterbreak4World(QChapterbreak4Asset symbol) {
		super(symbol);
	}

}
