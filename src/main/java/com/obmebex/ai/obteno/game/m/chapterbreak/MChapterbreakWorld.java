/*
 * Chapter-break world that adds nothing to the chapter-break base world and only forwards its
 * asset object.
 */
package com.obmebex.ai.obteno.game.m.chapterbreak;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakWorld;

public class MChapterbreakWorld extends BaseChapterbreakWorld<MChapterbreakGame, MChapterbreakAsset> {

	public MChapterbreakWorld(MChapterbreakAsset asset) {
		super(asset);
	}
	
}
