/*
 * World for the chapterbreak scene; it hands its asset holder to BaseChapterbreakWorld and adds
 * nothing else.
 */
package com.obmebex.ai.obteno.game.j.chapterbreak;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakWorld;

public class JChapterbreakWorld extends BaseChapterbreakWorld<JChapterbreakGame, JChapterbreakAsset> {

	public JChapterbreakWorld(JChapterbreakAsset asset) {
		super(asset);
	}
}
