/*
 * World for this chapter break; all behaviour comes from the base chapter-break world, given the
 * matching asset holder.
 */
package com.obmebex.ai.obteno.game.w.chapterbreak4;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakWorld;

public class WChapterbreak4World extends BaseChapterbreakWorld<WChapterbreak4Game, WChapterbreak4Asset> {

    public WChapterbreak4World(WChapterbreak4Asset assets) {
        super(assets);
    }
}
