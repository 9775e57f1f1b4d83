/*
 * World for chapter break 5, built from its asset and typed to the matching game and asset
 * classes.
 */
package com.obmebex.ai.obteno.game.u.chapterbreak5;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakWorld;

public class UChapterbreak5World extends BaseChapterbreakWorld<UChapterbreak5Game, UChapterbreak5Asset> {

	public UChapterbreak5World(UChapterbreak5Asset asset) {
		super(asset);
	}

}
