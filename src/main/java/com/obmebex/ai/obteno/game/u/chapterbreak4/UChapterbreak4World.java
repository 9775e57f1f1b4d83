/*
 * World for chapter break 4, built from its asset and typed to the matching game and asset
 * classes.
 */
package com.obmebex.ai.obteno.game.u.chapterbreak4;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakWorld;

public class UChapterbreak4World extends BaseChapterbreakWorld<UChapterbreak4Game, UChapterbreak4Asset> {

	public UChapterbreak4World(UChapterbreak4Asset asset) {
		super(asset);
	}

}
