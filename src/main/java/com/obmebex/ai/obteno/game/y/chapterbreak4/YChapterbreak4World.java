/*
 * World for this chapter that hands its asset holder unchanged to BaseChapterbreakWorld and adds
 * no behaviour.
 */
package com.obmebex.ai.obteno.game.y.chapterbreak4;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakWorld;

public class YChapterbreak4World extends BaseChapterbreakWorld<YChapterbreak4Game, YChapterbreak4Asset> {

	public YChapterbreak4World(YChapterbreak4Asset assets) {
		super(assets);
	}
}
