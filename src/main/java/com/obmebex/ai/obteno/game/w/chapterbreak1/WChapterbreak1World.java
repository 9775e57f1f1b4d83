/*
 * World for chapter break 1, bound to WChapterbreak1Game, that passes its asset to
 * BaseChapterbreakWorld.
 */
package com.obmebex.ai.obteno.game.w.chapterbreak1;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakWorld;

public class WChapterbreak1World extends BaseChapterbreakWorld<WChapterbreak1Game, WChapterbreak1Asset> {

	public WChapterbreak1World(WChapterbreak1Asset asset) {
		super(asset);
	}

}
