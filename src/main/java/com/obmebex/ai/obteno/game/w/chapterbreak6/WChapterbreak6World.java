/*
 * World for this chapter break; all behaviour comes from the base chapter-break world, given the
 * matching asset holder.
 */
package com.obmebex.ai.obteno.game.w.chapterbreak6;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakWorld;

public class WChapterbreak6World extends BaseChapterbreakWorld<WChapterbreak6Game, WChapterbreak6Asset> {

    public WChapterbreak6World(WChapterbreak6Asset assets) {
        super(assets);
    }
}
