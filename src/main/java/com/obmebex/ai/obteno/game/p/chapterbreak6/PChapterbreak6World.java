/*
 * World for this chapter break; it only forwards the asset object to the shared chapter-break
 * world.
 */
package com.obmebex.ai.obteno.game.p.chapterbreak6;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakWorld;

public class PChapterbreak6World extends BaseChapterbreakWorld<PChapterbreak6Game, PChapterbreak6Asset> {

    public PChapterbreak6World(PChapterbreak6Asset asset) {
        super(asset);
    }
}
