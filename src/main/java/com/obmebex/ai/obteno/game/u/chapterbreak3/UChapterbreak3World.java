/*
 * World for chapter break 3, built from its asset and typed to the matching game and asset
 * classes.
 */
package com.obmebex.ai.obteno.game.u.chapterbreak3;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakWorld;

public class UChapterbreak3World extends BaseChapterbreakWorld<UChapterbreak3Game, UChapterbreak3Asset> {

	public UChapterbreak3World(UChapterbreak3Asset asset) {
		super(asset);
	}

}
