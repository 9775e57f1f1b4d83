/*
 * Builds this chapter break's world from its asset set, and all of its behaviour comes from the
 * base world.
 */
package com.obmebex.ai.obteno.game.n.chapterbreak1;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakWorld;

public class NChapterbreak1World extends BaseChapterbreakWorld<NChapterbreak1Game, NChapterbreak1Asset> {

    public NChapterbreak1World(NChapterbreak1Asset asset) {
        super(asset);
    }
}
