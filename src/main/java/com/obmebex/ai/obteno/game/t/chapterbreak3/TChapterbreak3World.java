/*
 * Binds this package's game and asset types to the base chapter-break world and adds no behaviour
 * of its own.
 */
package com.obmebex.ai.obteno.game.t.chapterbreak3;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakWorld;

public class TChapterbreak3World extends BaseChapterbreakWorld<TChapterbreak3Game, TChapterbreak3Asset> {

    public TChapterbreak3World(TChapterbreak3Asset asset) {
        super(asset);
    }

}
