/*
 * World for chapter break 3, bound to WChapterbreak3Game, that passes its asset to
 * BaseChapterbreakWorld.
 */
package com.obmebex.ai.obteno.game.w.chapterbreak3;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakWorld;

public class WChapterbreak3World extends BaseChapterbreakWorld<WChapterbreak3Game, WChapterbreak3Asset> {

	public WChapterbreak3World(WChapterbreak3Asset asset) {
		super(asset);
	}

}
