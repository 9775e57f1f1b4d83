/*
 * World typed to this package's game and asset classes; it only forwards the asset to
 * BaseChapterbreakWorld.
 */
package com.obmebex.ai.obteno.game.l.chapterbreak6;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakWorld;

/**
 * 章节休息主类
 *
 */
public class LChapterbreak6World extends BaseChapterbreakWorld<LChapterbreak6Game, LChapterbreak6Asset> {

	public LChapterbreak6World(LChapterbreak6Asset asset) {
		super(asset);
	}
	
}
