/*
 * World of chapterbreak2; its behaviour lives in BaseChapterbreakWorld, to which the constructor
 * passes the asset.
 */
package com.obmebex.ai.obteno.game.l.chapterbreak2;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakWorld;

/**
 * 游戏世界
 */
public class LChapterbreak2World extends BaseChapterbreakWorld<LChapterbreak2Game, LChapterbreak2Asset> {

	public LChapterbreak2World(LChapterbreak2Asset asset) {
		super(asset);
	}


}
