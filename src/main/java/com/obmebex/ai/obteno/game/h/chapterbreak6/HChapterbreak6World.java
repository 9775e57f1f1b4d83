/*
 * World for this scene, typed to its game and asset classes; the constructor hands the asset to
 * the chapter-break base.
 */
package com.obmebex.ai.obteno.game.h.chapterbreak6;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakWorld;

public class HChapterbreak6World extends BaseChapterbreakWorld<HChapterbreak6Game, HChapterbreak6Asset> {

	public HChapterbreak6World(HChapterbreak6Asset asset) {
		super(asset);
	}

}
