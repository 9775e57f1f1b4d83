/*
 * World for this chapter break, built from its asset and typed to the matching game and asset
 * classes.
 */
package com.obmebex.ai.obteno.game.u.chapterbreak;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakWorld;

public class UChapterbreakWorld extends BaseChapterbreakWorld<UChapterbreakGame, UChapterbreakAsset> {

	public UChapterbreakWorld(UChapterbreakAsset asset) {
		super(asset);
	}

}
