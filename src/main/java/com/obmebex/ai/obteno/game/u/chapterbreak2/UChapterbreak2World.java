/*
 * World for chapter break 2, built from its asset and typed to the matching game and asset
 * classes.
 */
package com.obmebex.ai.obteno.game.u.chapterbreak2;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakWorld;

public class UChapterbreak2World extends BaseChapterbreakWorld<UChapterbreak2Game, UChapterbreak2Asset> {

	public UChapterbreak2World(UChapterbreak2Asset asset) {
		super(asset);
	}

}
