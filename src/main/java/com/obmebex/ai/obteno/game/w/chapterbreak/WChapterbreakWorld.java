/*
 * Chapter-break world for WChapterbreakGame that passes its asset up to BaseChapterbreakWorld.
 */
package com.obmebex.ai.obteno.game.w.chapterbreak;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakWorld;

public class WChapterbreakWorld extends BaseChapterbreakWorld<WChapterbreakGame, WChapterbreakAsset> {

	public WChapterbreakWorld(WChapterbreakAsset asset) {
		super(asset);
	}

}
