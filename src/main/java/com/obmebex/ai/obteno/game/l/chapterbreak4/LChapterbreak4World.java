/*
 * World typed to this package's game and asset classes; it only forwards the asset to
 * BaseChapterbreakWorld.
 */
package com.obmebex.ai.obteno.game.l.chapterbreak4;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakWorld;

/**
 * 章节休息主类
 *
 */
public class LChapterbreak4World extends BaseChapterbreakWorld<LChapterbreak4Game, LChapterbreak4Asset> {

	public LChapterbreak4World(LChapterbreak4Asset asset) {
		super(asset);
	}
	
}
