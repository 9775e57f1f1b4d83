/*
 * Ties this chapter's game and asset types to the shared chapter-break world and forwards the
 * asset to it.
 */
package com.obmebex.ai.obteno.game.b.chapterbreak4;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakWorld;

public class BChapterbreak4World extends BaseChapterbreakWorld<BChapterbreak4Game, BChapterbreak4Asset> {

    public BChapterbreak4World (BChapterbreak4Asset asset) {
        super(asset);
    }

}
