/*
 * World for this scene, typed to its game and asset classes; the constructor hands the asset to
 * the chapter-break base.
 */
package com.obmebex.ai.obteno.game.h.chapterbreak7;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakWorld;

public class HChapterbreak7World extends BaseChapterbreakWorld<HChapterbreak7Game, HChapterbreak7Asset> {

	public HChapterbreak7World(HChapterbreak7Asset asset) {
		super(asset);
	}

}
