/*
 * World for the chapterbreak2 scene; it hands its asset holder to BaseChapterbreakWorld and adds
 * nothing else.
 */
package com.obmebex.ai.obteno.game.j.chapterbreak2;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakWorld;

public class JChapterbreak2World extends BaseChapterbreakWorld<JChapterbreak2Game, JChapterbreak2Asset> {

	public JChapterbreak2World(JChapterbreak2Asset asset) {
		super(asset);
	}
}
