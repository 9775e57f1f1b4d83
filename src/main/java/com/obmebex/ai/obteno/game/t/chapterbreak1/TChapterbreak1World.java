/*
 * Binds this package's game and asset types to the base chapter-break world and adds no behaviour
 * of its own.
 */
package com.obmebex.ai.obteno.game.t.chapterbreak1;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakWorld;

public class TChapterbreak1World extends BaseChapterbreakWorld<TChapterbreak1Game, TChapterbreak1Asset> {

    public TChapterbreak1World(TChapterbreak1Asset asset) {
        super(asset);
    }

}
