/*
 * Chapter-break world that adds nothing to the chapter-break base world and only forwards its
 * asset object.
 */
package com.obmebex.ai.obteno.game.m.chapterbreak2;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakWorld;

public class MChapterbreak2World extends BaseChapterbreakWorld<MChapterbreak2Game, MChapterbreak2Asset> {

	public MChapterbreak2World(MChapterbreak2Asset asset) {
		super(asset);
	}
	
}
