/*
 * World for the second numbered chapter-break scene; it adds nothing and passes its asset object
 * to the shared base constructor.
 */
package com.obmebex.ai.obteno.game.g.chapterbreak2;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakWorld;

public class GChapterbreak2World extends BaseChapterbreakWorld<GChapterbreak2Game, GChapterbreak2Asset> {

    public GChapterbreak2World(GChapterbreak2Asset asset) {
        super(asset);
    }

}
