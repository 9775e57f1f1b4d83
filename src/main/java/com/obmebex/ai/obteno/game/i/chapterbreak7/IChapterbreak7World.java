/*
 * World for this chapter break; it adds nothing beyond handing its asset to the shared
 * chapter-break world.
 */
package com.obmebex.ai.obteno.game.i.chapterbreak7;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakWorld;

public class IChapterbreak7World extends BaseChapterbreakWorld<IChapterbreak7Game, IChapterbreak7Asset> {
    public IChapterbreak7World(IChapterbreak7Asset asset) {
        super(asset);
    }
}
