/*
 * World for this chapter break that adds no behavior and passes its asset to
 * BaseChapterbreakWorld.
 */
package com.obmebex.ai.obteno.game.n.chapterbreak5;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakWorld;

public class NChapterbreak5World extends BaseChapterbreakWorld<NChapterbreak5Game, NChapterbreak5Asset> {

	public NChapterbreak5World(NChapterbreak5Asset asset) {
		super(asset);
	}

}
