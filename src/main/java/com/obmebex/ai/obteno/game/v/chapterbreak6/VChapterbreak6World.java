/*
 * World for this chapter break: the constructor hands the asset unchanged to the shared world
 * base.
 */
package com.obmebex.ai.obteno.game.v.chapterbreak6;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakWorld;

public class VChapterbreak6World extends BaseChapterbreakWorld<VChapterbreak6Game, VChapterbreak6Asset> {


	public VChapterbreak6World(VChapterbreak6Asset asset) {
		super(asset);
	}


}
