/*
 * World for the chapterbreak1 scene; it hands its asset holder to BaseChapterbreakWorld and adds
 * nothing else.
 */
package com.obmebex.ai.obteno.game.j.chapterbreak1;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakWorld;

public class JChapterbreak1World extends BaseChapterbreakWorld<JChapterbreak1Game, JChapterbreak1Asset> {

	public JChapterbreak1World(JChapterbreak1Asset asset) {
		super(asset);
	}
}
