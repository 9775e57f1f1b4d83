/*
 * World for this chapter that hands its asset holder unchanged to BaseChapterbreakWorld and adds
 * no behaviour.
 */
package com.obmebex.ai.obteno.game.y.chapterbreak6;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakWorld;

public class YChapterbreak6World extends BaseChapterbreakWorld<YChapterbreak6Game, YChapterbreak6Asset> {

	public YChapterbreak6World(YChapterbreak6Asset assets) {
		super(assets);
	}
}
