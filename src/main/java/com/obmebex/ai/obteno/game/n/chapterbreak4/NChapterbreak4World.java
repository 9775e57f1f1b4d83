/*
 * World for this chapter break that adds no behavior and passes its asset to
 * BaseChapterbreakWorld.
 */
package com.obmebex.ai.obteno.game.n.chapterbreak4;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakWorld;

public class NChapterbreak4World extends BaseChapterbreakWorld<NChapterbreak4Game, NChapterbreak4Asset> {

	public NChapterbreak4World(NChapterbreak4Asset asset) {
		super(asset);
	}

}
