/*
 * World for this chapter break; all behaviour comes from the base chapter-break world, given the
 * matching asset holder.
 */
package com.obmebex.ai.obteno.game.w.chapterbreak7;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakWorld;

public class WChapterbreak7World extends BaseChapterbreakWorld<WChapterbreak7Game, WChapterbreak7Asset> {

    public WChapterbreak7World(WChapterbreak7Asset assets) {
        super(assets);
    }
}
