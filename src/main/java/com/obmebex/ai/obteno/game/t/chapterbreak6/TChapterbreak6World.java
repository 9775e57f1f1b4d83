/*
 * World for t.chapterbreak6. It only forwards the asset to BaseChapterbreakWorld and changes no
 * behaviour.
 */
package com.obmebex.ai.obteno.game.t.chapterbreak6;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakWorld;

public class TChapterbreak6World extends BaseChapterbreakWorld<TChapterbreak6Game, TChapterbreak6Asset> {

    public TChapterbreak6World(TChapterbreak6Asset asset) {
        super(asset);
    }

}
