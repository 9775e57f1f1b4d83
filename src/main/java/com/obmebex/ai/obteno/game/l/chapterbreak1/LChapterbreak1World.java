/*
 * World of chapterbreak1; it adds nothing of its own and passes the asset to
 * BaseChapterbreakWorld.
 */
package com.obmebex.ai.obteno.game.l.chapterbreak1;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakWorld;

/**
 * 游戏世界
 */
public class LChapterbreak1World extends BaseChapterbreakWorld<LChapterbreak1Game, LChapterbreak1Asset> {

	public LChapterbreak1World(LChapterbreak1Asset asset) {
		super(asset);
	}


}
