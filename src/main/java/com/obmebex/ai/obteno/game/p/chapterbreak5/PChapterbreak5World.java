/*
 * World for this chapter break; it only forwards the asset object to the shared chapter-break
 * world.
 */
package com.obmebex.ai.obteno.game.p.chapterbreak5;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakWorld;

public class PChapterbreak5World extends BaseChapterbreakWorld<PChapterbreak5Game, PChapterbreak5Asset> {

    public PChapterbreak5World(PChapterbreak5Asset asset) {
        super(asset);
    }
}
