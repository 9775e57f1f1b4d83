/*
 * World for this chapter break; it only forwards the asset object to the shared chapter-break
 * world.
 */
package com.obmebex.ai.obteno.game.p.chapterbreak7;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakWorld;

public class PChapterbreak7World extends BaseChapterbreakWorld<PChapterbreak7Game, PChapterbreak7Asset> {

    public PChapterbreak7World(PChapterbreak7Asset asset) {
        super(asset);
    }
}
