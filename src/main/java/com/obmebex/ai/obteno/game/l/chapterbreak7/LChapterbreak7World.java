/*
 * World typed to this package's game and asset classes; it only forwards the asset to
 * BaseChapterbreakWorld.
 */
package com.obmebex.ai.obteno.game.l.chapterbreak7;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakWorld;

/**
 * 章节休息主类
 *
 */
public class LChapterbreak7World extends BaseChapterbreakWorld<LChapterbreak7Game, LChapterbreak7Asset> {

	public LChapterbreak7World(LChapterbreak7Asset asset) {
		super(asset);
	}
	
}
