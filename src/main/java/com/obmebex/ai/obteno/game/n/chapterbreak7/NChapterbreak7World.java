/*
 * World for this chapter break that adds no behavior and passes its asset to
 * BaseChapterbreakWorld.
 */
package com.obmebex.ai.obteno.game.n.chapterbreak7;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakWorld;

public class NChapterbreak7World extends BaseChapterbreakWorld<NChapterbreak7Game, NChapterbreak7Asset> {

	public NChapterbreak7World(NChapterbreak7Asset asset) {
		super(asset);
	}

}
