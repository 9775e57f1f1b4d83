/*
 * World for this chapter break that only forwards its asset to the base chapter-break world and
 * adds no behavior of its own.
 */
package com.obmebex.ai.obteno.game.r.chapterbreak7;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakWorld;

public class RChapterbreak7World extends BaseChapterbreakWorld<RChapterbreak7Game, RChapterbreak7Asset> {

    public RChapterbreak7World(RChapterbreak7Asset asset) {
        super(asset);
    }
}
