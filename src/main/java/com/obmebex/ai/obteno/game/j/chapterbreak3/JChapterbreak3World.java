/*
 * World for the chapterbreak3 scene; it hands its asset holder to BaseChapterbreakWorld and adds
 * nothing else.
 */
package com.obmebex.ai.obteno.game.j.chapterbreak3;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakWorld;

public class JChapterbreak3World extends BaseChapterbreakWorld<JChapterbreak3Game, JChapterbreak3Asset> {

	public JChapterbreak3World(JChapterbreak3Asset asset) {
		super(asset);
	}
}
