/*
 * World for this scene, typed to its game and asset classes; the constructor hands the asset to
 * the chapter-break base.
 */
package com.obmebex.ai.obteno.game.h.chapterbreak5;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakWorld;

public class HChapterbreak5World extends BaseChapterbreakWorld<HChapterbreak5Game, HChapterbreak5Asset> {

	public HChapterbreak5World(HChapterbreak5Asset asset) {
		super(asset);
	}

}
