/*
 * World for chapter break 2, bound to WChapterbreak2Game, that passes its asset to
 * BaseChapterbreakWorld.
 */
package com.obmebex.ai.obteno.game.w.chapterbreak2;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakWorld;

public class WChapterbreak2World extends BaseChapterbreakWorld<WChapterbreak2Game, WChapterbreak2Asset> {

	public WChapterbreak2World(WChapterbreak2Asset asset) {
		super(asset);
	}

}
