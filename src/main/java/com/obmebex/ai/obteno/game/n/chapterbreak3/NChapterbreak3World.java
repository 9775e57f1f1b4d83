/*
 * Builds this chapter break's world from its asset set, and all of its behaviour comes from the
 * base world.
 */
package com.obmebex.ai.obteno.game.n.chapterbreak3;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakWorld;

public class NChapterbreak3World extends BaseChapterbreakWorld<NChapterbreak3Game, NChapterbreak3Asset> {

    public NChapterbreak3World(NChapterbreak3Asset asset) {
        super(asset);
    }
}
