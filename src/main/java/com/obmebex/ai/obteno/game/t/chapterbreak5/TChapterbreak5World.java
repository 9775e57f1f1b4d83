/*
 * World for t.chapterbreak5. It only forwards the asset to BaseChapterbreakWorld and changes no
 * behaviour.
 */
package com.obmebex.ai.obteno.game.t.chapterbreak5;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakWorld;

public class TChapterbreak5World extends BaseChapterbreakWorld<TChapterbreak5Game, TChapterbreak5Asset> {

    public TChapterbreak5World(TChapterbreak5Asset asset) {
        super(asset);
    }

}
