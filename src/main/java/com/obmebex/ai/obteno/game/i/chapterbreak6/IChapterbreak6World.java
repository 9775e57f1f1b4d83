/*
 * World for this chapter break; it adds nothing beyond handing its asset to the shared
 * chapter-break world.
 */
package com.obmebex.ai.obteno.game.i.chapterbreak6;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakWorld;

public class IChapterbreak6World extends BaseChapterbreakWorld<IChapterbreak6Game, IChapterbreak6Asset> {
    public IChapterbreak6World(IChapterbreak6Asset asset) {
        super(asset);
    }
}
