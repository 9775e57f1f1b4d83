/*
 * Chapter break 6 world, adding nothing to BaseChapterbreakWorld beyond handing the asset object
 * to its constructor.
 */
package com.obmebex.ai.obteno.game.q.chapterbreak6;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakWorld;

public class QChapterbreak6World extends BaseChapterbreakWorld<QChapterbreak6Game, QChapterbreak6Asset> {

	public QChapterbreak6World(QChapterbreak6Asset symbol) {
		super(symbol);
	}

}
