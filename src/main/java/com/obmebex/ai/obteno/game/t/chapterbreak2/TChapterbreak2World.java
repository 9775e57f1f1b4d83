/*
 * Binds this package's game and asset types to the base chapter-break world and adds no behaviour
 * of its own.
 */
package com.obmebex.ai.obteno.game.t.chapterbreak2;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakWorld;

public class TChapterbreak2World extends BaseChapterbreakWorld<TChapterbreak2Game, TChapterbreak2Asset> {

    public TChapterbreak2World(TChapterbreak2Asset asset) {
        super(asset);
    }

}
