/*
 * Chapter-break world that adds nothing to the chapter-break base world and only forwards its
 * asset object.
 */
package com.obmebex.ai.obteno.game.m.chapterbreak1;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakWorld;

public class MChapterbreak1World extends BaseChapterbreakWorld<MChapterbreak1Game, MChapterbreak1Asset> {

	public MChapterbreak1World(MChapterbreak1Asset asset) {
		super(asset);
	}
	
}
