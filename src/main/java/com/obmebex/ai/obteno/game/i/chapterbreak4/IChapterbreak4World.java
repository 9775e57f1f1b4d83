/*
 * World for this chapter break; it adds nothing beyond handing its asset to the shared
 * chapter-break world.
 */
package com.obmebex.ai.obteno.game.i.chapterbreak4;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakWorld;

public class IChapterbreak4World extends BaseChapterbreakWorld<IChapterbreak4Game, IChapterbreak4Asset> {
    public IChapterbreak4World(IChapterbreak4Asset asset) {
        super(asset);
    }
}
