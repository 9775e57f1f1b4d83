/*
 * World for this chapter that hands its asset holder unchanged to BaseChapterbreakWorld and adds
 * no behaviour.
 */
package com.obmebex.ai.obteno.game.y.chapterbreak7;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakWorld;

public class YChapterbreak7World extends BaseChapterbreakWorld<YChapterbreak7Game, YChapterbreak7Asset> {

	public YChapterbreak7World(YChapterbreak7Asset assets) {
		super(assets);
	}
}
