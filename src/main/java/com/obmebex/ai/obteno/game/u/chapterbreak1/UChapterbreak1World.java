/*
 * World for chapter break 1, built from its asset and typed to the matching game and asset
 * classes.
 */
package com.obmebex.ai.obteno.game.u.chapterbreak1;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakWorld;

public class UChapterbreak1World extends BaseChapterbreakWorld<UChapterbreak1Game, UChapterbreak1Asset> {

	public UChapterbreak1World(UChapterbreak1Asset asset) {
		super(asset);
	}

}
