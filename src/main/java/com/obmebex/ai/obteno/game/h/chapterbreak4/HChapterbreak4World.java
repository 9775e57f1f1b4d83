/*
 * World for this scene, typed to its game and asset classes; the constructor hands the asset to
 * the chapter-break base.
 */
package com.obmebex.ai.obteno.game.h.chapterbreak4;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakWorld;

public class HChapterbreak4World extends BaseChapterbreakWorld<HChapterbreak4Game, HChapterbreak4Asset> {

	public HChapterbreak4World(HChapterbreak4Asset asset) {
		super(asset);
	}

}
