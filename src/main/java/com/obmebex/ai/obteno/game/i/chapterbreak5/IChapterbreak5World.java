/*
 * World for this chapter break; it adds nothing beyond handing its asset to the shared
 * chapter-break world.
 */
package com.obmebex.ai.obteno.game.i.chapterbreak5;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakWorld;

public class IChapterbreak5World extends BaseChapterbreakWorld<IChapterbreak5Game, IChapterbreak5Asset> {
    public IChapterbreak5World(IChapterbreak5Asset asset) {
        super(asset);
    }
}
