/*
 * Builds this chapter break's world from its asset set, and all of its behaviour comes from the
 * base world.
 */
package com.obmebex.ai.obteno.game.n.chapterbreak2;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakWorld;

public class NChapterbreak2World extends BaseChapterbreakWorld<NChapterbreak2Game, NChapterbreak2Asset> {

    public NChapterbreak2World(NChapterbreak2Asset asset) {
        super(asset);
    }
}
