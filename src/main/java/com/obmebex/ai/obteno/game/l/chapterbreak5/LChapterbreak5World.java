/*
 * World typed to this package's game and asset classes; it only forwards the asset to
 * BaseChapterbreakWorld.
 */
package com.obmebex.ai.obteno.game.l.chapterbreak5;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakWorld;

/**
 * 章节休息主类
 *
 */
public class LChapterbreak5World extends BaseChapterbreakWorld<LChapterbreak5Game, LChapterbreak5Asset> {

	public LChapterbreak5World(LChapterbreak5Asset asset) {
		super(asset);
	}
	
}
