/*
 * World for this chapter break; it only forwards the asset object to the shared chapter-break
 * world.
 */
package com.obmebex.ai.obteno.game.p.chapterbreak4;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakWorld;

public class PChapterbreak4World extends BaseChapterbreakWorld<PChapterbreak4Game, PChapterbreak4Asset> {

    public PChapterbreak4World(PChapterbreak4Asset asset) {
        super(asset);
    }
}
