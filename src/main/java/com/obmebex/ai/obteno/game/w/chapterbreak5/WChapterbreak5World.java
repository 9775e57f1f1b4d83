/*
 * World for this chapter break; all behaviour comes from the base chapter-break world, given the
 * matching asset holder.
 */
package com.obmebex.ai.obteno.game.w.chapterbreak5;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakWorld;

public class WChapterbreak5World extends BaseChapterbreakWorld<WChapterbreak5Game, WChapterbreak5Asset> {

    public WChapterbreak5World(WChapterbreak5Asset assets) {
        super(assets);
    }
}
