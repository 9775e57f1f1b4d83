/*
 * World for t.chapterbreak4. It only forwards the asset to BaseChapterbreakWorld and changes no
 * behaviour.
 */
package com.obmebex.ai.obteno.game.t.chapterbreak4;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakWorld;

public class TChapterbreak4World extends BaseChapterbreakWorld<TChapterbreak4Game, TChapterbreak4Asset> {

    public TChapterbreak4World(TChapterbreak4Asset asset) {
        super(asset);
    }

}
