/*
 * World for this chapter that hands its asset holder unchanged to BaseChapterbreakWorld and adds
 * no behaviour.
 */
package com.obmebex.ai.obteno.game.y.chapterbreak5;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakWorld;

public class YChapterbreak5World extends BaseChapterbreakWorld<YChapterbreak5Game, YChapterbreak5Asset> {

	public YChapterbreak5World(YChapterbreak5Asset assets) {
		super(assets);
	}
}
