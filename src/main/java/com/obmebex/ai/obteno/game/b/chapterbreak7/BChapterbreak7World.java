/*
 * Binds the chapter-break game and asset types for the world, and its constructor only hands the
 * assets to the base world.
 */
package com.obmebex.ai.obteno.game.b.chapterbreak7;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakWorld;

public class BChapterbreak7World extends BaseChapterbreakWorld<BChapterbreak7Game, BChapterbreak7Asset> {

	public BChapterbreak7World(BChapterbreak7Asset assets) {
		super(assets);
	}

}
