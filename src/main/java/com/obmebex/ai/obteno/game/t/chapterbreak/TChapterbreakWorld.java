/*
 * Binds this package's game and asset types to the base chapter-break world and adds no behaviour
 * of its own.
 */
package com.obmebex.ai.obteno.game.t.chapterbreak;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakWorld;

public class TChapterbreakWorld extends BaseChapterbreakWorld<TChapterbreakGame, TChapterbreakAsset> {

    public TChapterbreakWorld(TChapterbreakAsset asset) {
        super(asset);
    }

}
