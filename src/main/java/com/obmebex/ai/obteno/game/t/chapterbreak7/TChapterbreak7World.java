/*
 * World for t.chapterbreak7. It only forwards the asset to BaseChapterbreakWorld and changes no
 * behaviour.
 */
package com.obmebex.ai.obteno.game.t.chapterbreak7;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakWorld;

public class TChapterbreak7World extends BaseChapterbreakWorld<TChapterbreak7Game, TChapterbreak7Asset> {

    public TChapterbreak7World(TChapterbreak7Asset asset) {
        super(asset);
    }

}
