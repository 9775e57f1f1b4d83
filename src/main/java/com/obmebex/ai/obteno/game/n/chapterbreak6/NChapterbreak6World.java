/*
 * World for this chapter break that adds no behavior and passes its asset to
 * BaseChapterbreakWorld.
 */
package com.obmebex.ai.obteno.game.n.chapterbreak6;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakWorld;

public class NChapterbreak6World extends BaseChapterbreakWorld<NChapterbreak6Game, NChapterbreak6Asset> {

	public NChapterbreak6World(NChapterbreak6Asset asset) {
		super(asset);
	}

}
