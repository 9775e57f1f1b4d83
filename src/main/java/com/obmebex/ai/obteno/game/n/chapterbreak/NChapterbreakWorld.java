/*
 * Builds the chapter break world from its asset set, and all of its behaviour comes from the base
 * world.
 */
package com.obmebex.ai.obteno.game.n.chapterbreak;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakWorld;

public class NChapterbreakWorld extends BaseChapterbreakWorld<NChapterbreakGame, NChapterbreakAsset> {

    public NChapterbreakWorld(NChapterbreakAsset asset) {
        super(asset);
    }
}
