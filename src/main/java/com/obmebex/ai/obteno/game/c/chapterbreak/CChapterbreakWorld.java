/*
 * Chapter break world; the chapter-break world base supplies all behaviour from the asset passed
 * in.
 */
package com.obmebex.ai.obteno.game.c.chapterbreak;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakWorld;

public class CChapterbreakWorld extends BaseChapterbreakWorld<CChapterbreakGame, CChapterbreakAsset> {

	public CChapterbreakWorld(CChapterbreakAsset asset) {
		super(asset);
	}
}
