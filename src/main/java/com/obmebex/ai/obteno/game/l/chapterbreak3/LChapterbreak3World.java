/*
 * World of chapterbreak3; it defines no behaviour of its own and passes the asset to
 * BaseChapterbreakWorld.
 */
package com.obmebex.ai.obteno.game.l.chapterbreak3;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakWorld;

/**
 * 游戏世界
 */
public class LChapterbreak3World extends BaseChapterbreakWorld<LChapterbreak3Game, LChapterbreak3Asset> {

	public LChapterbreak3World(LChapterbreak3Asset asset) {
		super(asset);
	}


}
